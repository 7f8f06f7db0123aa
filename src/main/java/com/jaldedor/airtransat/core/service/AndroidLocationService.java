/*
 * Holds the latest location in an observable fed only by updateLocation, and returns distances
 * computed by Android's Location.distanceBetween.
 */
package com.jaldedor.airtransat.core.service;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.jaldedor.airtransat.core.model.Location;

public class AndroidLocationService implements LocationService {

    private final SCRATCHObservableImpl<Location> locationObservable = new SCRATCHObservableImpl<>(true);

    @Override
    public SCRATCHObservable<Location> getLocationObservable() {
        return locationObservable;
    }

    @Override
    public Location getLastKnownLocation() {
        return locationObservable.getLastResult();
    }

    @Override
    public double distanceBetween(Location from, Location to) {
        if (from == null || to == null) {
            // A missing end yields Double.MAX_VALUE, so when callers compare distances an unknown
            // location ranks as farthest.
            return Double.MAX_VALUE;
        }

        float[] results = new float[3];
        android.location.Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), results);
        // Element 0 of the results array is the distance in meters; the other slots hold bearings
        // and are not used.
        return results[0];
    }

    @Override
    public void updateLocation(Location location) {
        // Updates go through notifyEventIfChanged, so this same observable is what
        // getLastKnownLocation reads.
        locationObservable.notifyEventIfChanged(location);
    }

}
