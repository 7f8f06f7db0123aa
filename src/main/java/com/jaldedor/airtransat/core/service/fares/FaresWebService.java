/*
 * Declares the remote call that fetches eco fare data for a route, its dates, a booking date and a
 * product type, returned as an operation that FaresServiceImpl starts itself.
 */
package com.jaldedor.airtransat.core.service.fares;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.jaldedor.airtransat.core.model.EcoFaresResponse;

import javax.annotation.Nonnull;

public interface FaresWebService {
    @Nonnull
    SCRATCHOperation<EcoFaresResponse> fetchEcoFares(final String originAirportCode, final String destinationAirportCode, final String departureDate, final String returnDate, final String bookingDate, final String productType, final boolean optionPlus, final String webFareType, final String fareCode);
}
