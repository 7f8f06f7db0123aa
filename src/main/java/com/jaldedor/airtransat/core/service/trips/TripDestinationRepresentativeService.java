/*
 * Contract that exposes the trip and destination representative pairs as an observable list that
 * subscribers can follow.
 */
package com.jaldedor.airtransat.core.service.trips;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.model.TripDestinationRepresentativePair;

import java.util.List;

public interface TripDestinationRepresentativeService {
    SCRATCHObservable<List<TripDestinationRepresentativePair>> getTripDestinationRepresentativeListObservable();
}
