/*
 * Contract for storing trips on the device. It converts trip sets to and from raw JSON, loads and
 * saves one or many trips, removes a trip with the result on an observable, and tracks a per-trip
 * flag for offline changes.
 */
package com.jaldedor.airtransat.core.service.trips;

import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.model.Trip;

import java.util.Set;

public interface TripStorageService {
    Set<Trip> deserializeTrips(String rawJson);
    String serializeTrips(Set<Trip> trips);
    Set<Trip> loadMyTrips();
    void saveTrips(Set<Trip> trips);
    void saveTrip(Trip trip);
    void saveTrip(final Trip trip, final SCRATCHObservableImpl<OperationResult<Trip>> observable);
    void removeTrip(Trip trip, SCRATCHObservableImpl<Boolean> observable);
    boolean isTripModifiedOffline(Trip trip);

    void setTripModifiedOffline(Trip tripImpl, boolean modified);
}
