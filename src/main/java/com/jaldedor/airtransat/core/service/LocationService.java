/*
 * Contract for holding a last known location, accepting updates, exposing them as an observable,
 * and measuring distance between locations.
 */
package com.jaldedor.airtransat.core.service;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.model.Location;

public interface LocationService {

    Location getLastKnownLocation();

    SCRATCHObservable<Location> getLocationObservable();

    void updateLocation(Location location);

    double distanceBetween(Location first, Location second);
}
