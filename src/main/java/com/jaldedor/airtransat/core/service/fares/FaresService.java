/*
 * Declares the contract for looking up one traveler's baggage weight on a given flight of a trip,
 * delivered as an observable of operation results carrying an integer.
 */
package com.jaldedor.airtransat.core.service.fares;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripFlight;
import com.jaldedor.airtransat.core.model.TripFlightTraveler;

import javax.annotation.Nonnull;

public interface FaresService {
    @Nonnull
    SCRATCHObservable<SCRATCHOperationResult<Integer>> getBaggageWeight(@Nonnull Trip trip, @Nonnull TripFlight flight, @Nonnull TripFlightTraveler traveler);
}
