/*
 * Serves flight lists, followed flights and airport data through observables, plus synchronous
 * helpers that filter airport and flight view data lists for display and search. Airports have an
 * explicit load step, with areAirportsLoaded reporting whether it has happened, and failures
 * surface separately through a RetryableError observable. The controller is cancelable.
 */
package com.jaldedor.airtransat.core.controller;

import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.controller.viewdata.AirportViewData;
import com.jaldedor.airtransat.core.controller.viewdata.FlightViewData;
import com.jaldedor.airtransat.core.model.Airport;
import com.jaldedor.airtransat.core.model.Flight;
import com.jaldedor.airtransat.core.service.retry.RetryableError;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public interface FlightStatusController extends SCRATCHCancelable
{
    SCRATCHObservable<List<Flight>> getFollowedFlights();

    void refreshFollowedFlights();

    SCRATCHObservable<List<Flight>> getFlights(int flightsDirection);

    SCRATCHObservable<List<Flight>> getFlights(int flightsDirection, @Nullable Date date);

    /**
     * Chooses direction with a Boolean and narrows by an airport code, unlike the two overloads
     * above that take an int direction.
     */
    SCRATCHObservable<List<Flight>> getFlights(boolean isDeparture, String airportCode);

    SCRATCHObservable<List<Airport>> getAirports(boolean include);

    void loadAirports();

    List<AirportViewData> getAirportsForDisplay(List<AirportViewData> airportViewDataList);

    List<AirportViewData> getAirportsForSearch(List<AirportViewData> airportViewDataList, String text);

    int getFirstVisibleFlightPosition(List<FlightViewData> flightViewDataList);

    String getClosestAirportCode();

    boolean areAirportsLoaded();

    SCRATCHObservable<RetryableError> errorObservable();
}
