/*
 * Converts an Android location into the app's core Location by copying latitude and longitude into
 * a new LocationImpl. A null input yields null.
 */
package com.jaldedor.airtransat.utils;

import com.jaldedor.airtransat.core.model.Location;
import com.jaldedor.airtransat.core.model.LocationImpl;

public class LocationHelper {

    public static Location coreLocation(android.location.Location location) {
        Location coreLocation = null;
        if (location != null) {
            // Only the two coordinates are carried over; altitude, accuracy and time are dropped.
            LocationImpl locationImpl = new LocationImpl();
            locationImpl.setLatitude(location.getLatitude());
            locationImpl.setLongitude(location.getLongitude());
            coreLocation = locationImpl;
        }
        return coreLocation;
    }
}
