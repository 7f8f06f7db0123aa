/*
 * Contract for loading hotel details for the hotel codes found on trips. It exposes them as an
 * observable list, as a lookup per trip, and as a check for codes not yet loaded.
 */
package com.jaldedor.airtransat.core.service.hotels;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.model.Hotel;
import com.jaldedor.airtransat.core.model.Trip;

import java.util.List;
import java.util.Map;

public interface HotelsService {

    void loadFromCache();

    SCRATCHObservable<List<Hotel>> loadHotels(List<Trip> currentTrips);

    Map<String, Hotel> hotelsForTrip(Trip trip);

    boolean missingHotelsForTrips(List<Trip> trips);
}
