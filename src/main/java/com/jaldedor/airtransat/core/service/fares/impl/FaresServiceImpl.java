/*
 * Turns a trip, one of its flights and one traveler into an eco fare request, starts it, and
 * reduces the response to a single baggage weight. The request arguments come from the three
 * models: dates are cut to their first ten characters, and an ITC client type is sent as the PKG
 * product type. The finished operation's result is then mapped so that a successful response
 * yields the first baggage entry's weight.
 */
package com.jaldedor.airtransat.core.service.fares.impl;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;
import com.jaldedor.airtransat.core.model.EcoFaresResponse;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripFlight;
import com.jaldedor.airtransat.core.model.TripFlightTraveler;
import com.jaldedor.airtransat.core.service.fares.FaresService;
import com.jaldedor.airtransat.core.service.fares.FaresWebService;

import java.util.List;

import javax.annotation.Nonnull;

public class FaresServiceImpl implements FaresService {
    private static final String CLIENT_TYPE_ITC = "ITC";
    private static final String PRODUCT_TYPE_PKG = "PKG";

    @Nonnull
    private final FaresWebService faresWebService;

    public FaresServiceImpl(@Nonnull FaresWebService faresWebService) {
        this.faresWebService = faresWebService;
    }

    @Nonnull
    @Override
    public SCRATCHObservable<SCRATCHOperationResult<Integer>> getBaggageWeight(@Nonnull Trip trip, @Nonnull TripFlight flight, @Nonnull TripFlightTraveler traveler) {
        // The flight's arrival date fills the return-date argument, the trip's reservation date
        // fills the booking date, and the traveler's flight class fills the fare code.
        SCRATCHOperation<EcoFaresResponse> fetchEcoFaresOperation = faresWebService.fetchEcoFares(
                flight.departureAirportCode(),
                flight.arrivalAirportCode(),
                dateOnly(flight.departureDate()),
                dateOnly(flight.arrivalDate()),
                dateOnly(trip.reservationDate()),
                mapClientType(trip.clientType()),
                traveler.hasOptionPlus(),
                traveler.webFareType(),
                traveler.flightClass());
        // The operation is started before its mapped finish event is returned, so callers only
        // subscribe to the outcome.
        fetchEcoFaresOperation.start();
        return fetchEcoFaresOperation.didFinishEvent().map(new EcoFareResponseMapper());
    }

    @Nonnull
    private String mapClientType(@Nonnull String clientType) {
        // For example, "ITC" becomes "PKG", while any other value, "PKG" included, passes through
        // unchanged.
        return CLIENT_TYPE_ITC.equals(clientType) ? PRODUCT_TYPE_PKG : clientType;
    }

    @Nonnull
    private String dateOnly(@Nonnull String date) {
        // Keeps characters 0 through 9, so a longer timestamp string shrinks to its leading ten
        // characters; an input shorter than ten characters throws StringIndexOutOfBoundsException.
        return date.substring(0, 10);
    }

    private static class EcoFareResponseMapper implements SCRATCHFunction<SCRATCHOperationResult<EcoFaresResponse>, SCRATCHOperationResult<Integer>> {
        @Override
        public SCRATCHOperationResult<Integer> apply(SCRATCHOperationResult<EcoFaresResponse> result) {
            if (result.isSuccess()) {
                EcoFaresResponse response = result.getSuccessValue();
                // A success that carries no body is reported as an error with code -1 instead of a
                // weight.
                if (response == null) return SCRATCHOperationResultResponse.createErred(-1, "Invalid response");

                List<EcoFaresResponse.Baggage> baggages = response.baggages();
                // Only the first baggage entry is read; a null or empty list falls through to the
                // error-list result below, as does any failed result.
                if (baggages != null && baggages.size() > 0) {
                    return SCRATCHOperationResultResponse.createSuccessful(baggages.get(0).weight());
                }
            }

            return new SCRATCHOperationResultResponse<Integer>(result.getErrors());
        }
    }
}
