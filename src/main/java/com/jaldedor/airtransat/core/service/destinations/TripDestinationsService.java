/*
 * Contract for loading trip destinations, checking whether they have loaded, observing the list,
 * and looking up the destination that matches a given trip.
 */
package com.jaldedor.airtransat.core.service.destinations;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripDestination;

import java.util.List;

public interface TripDestinationsService {

    void loadDestinations();

    boolean isLoaded();

    TripDestination destinationForTrip(Trip aTrip);

    SCRATCHObservable<List<TripDestination>> destinationsObservable();
}
