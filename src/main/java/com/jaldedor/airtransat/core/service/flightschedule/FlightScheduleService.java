package com.jaldedor.airtransat.core.service.flightschedule;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.jaldedor.airtransat.core.model.Airport;
import com.jaldedor.airtransat.core.model.Flight;
import com.jaldedor.airtransat.core.service.retry.RetryableError;

import java.util.List;

/**
 * Loads airports and flight schedules. Failures, including a missing internet
 * connection, are sent on {@link #errorObservable()} as errors that can be retried.
 */
public interface FlightScheduleService {
    /**
     * Receives the results of getAllAirports(), which itself returns nothing.
     */
    SCRATCHObservable<List<Airport>> allAirportsObservable();

    SCRATCHObservableImpl<List<Flight>> flightsUpdatedObservable();

    SCRATCHObservable<RetryableError> errorObservable();

    void getAllAirports();

    /**
     * Returns a new observable for this call that gets its airports. Failures go to
     * errorObservable() instead.
     */
    SCRATCHObservable<List<Airport>> getAirports(boolean departureCities);

    /**
     * Same as getAirports: only successes arrive on the returned observable.
     */
    SCRATCHObservable<List<Flight>> getFlights(GetFlightScheduleByCriteria criteria);
}
