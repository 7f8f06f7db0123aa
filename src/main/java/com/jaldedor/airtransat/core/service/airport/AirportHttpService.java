/*
 * Declares the single call that yields an HTTP operation returning the airport list for a given
 * language.
 */
package com.jaldedor.airtransat.core.service.airport;

import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.jaldedor.airtransat.core.model.Airport;

import java.util.List;

public interface AirportHttpService
{
    SCRATCHHttpOperation<List<Airport>> getAirports(String language);
}
