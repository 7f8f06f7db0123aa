/*
 * Declares the one call that fetches destination representatives for a stay, identified by hotel,
 * outbound and return flights, language and calling system.
 */
package com.jaldedor.airtransat.core.service.trips;

import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponse;

/** The representatives' web service; the returned operation is not started. */
public interface DestinationRepresentativesWebService {
    /**
     * All eleven values are strings, so date-times must arrive already formatted. Neighbouring
     * parameters share a type, so the order must be kept.
     */
    SCRATCHHttpOperation<DestinationRepresentativesResponse> getDestinationRepresentatives(
            String hotelCode, String operatingAirline, String flightNumber, String arrivalDateTime,
            String returnDepartureDateTime, String returnAirportCode, String language,
            String callingSystemId, String arrivalFlightNumber, String arrivalOriginCode,
            String arrivalDestinationCode);
}
