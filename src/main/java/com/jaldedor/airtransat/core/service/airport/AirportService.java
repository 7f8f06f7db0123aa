package com.jaldedor.airtransat.core.service.airport;

import com.jaldedor.airtransat.core.model.Airport;

import java.util.List;

public interface AirportService
{
    boolean areAirportsLoaded();

    void loadAirports();

    /**
     * Reloads airports only when the preferred locale differs from the locale of the stored
     * airports.
     */
    void refreshAirportsIfLocaleChanged();

    /**
     * Find airport using airport code.
     * @param airportCode : airport IATA code ("YUL")
     * @return : Airport
     */
    Airport findAirport(String airportCode);

    /**
     * Find a list of airports using a list of airport code.
     * @param airportCodes : list of airport IATA codes ("YUL, YQB, ...")
     * @return : a list of airports
     */
    List<Airport> findAirports(List<String> airportCodes);

    /**
     * Find the closest airport code from the user location.
     * @return : airport IATA code ("YUL")
     */
    String getClosestAirportCode();
}
