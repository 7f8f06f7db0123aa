/*
 * Declares the read-only, serializable view of one trip leg record: airport codes, city names and
 * date strings for both ends, the flight number, operating and code-share carrier details, several
 * yes/no flags and two traveler lists. TripFlightImpl in this package implements it with setters
 * and a Builder.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.List;

public interface TripFlight extends Serializable {
    String id();

    Long tripId();

    String departureAirportCode();

    String departureCityName();

    String departureDate();

    String departureZonedDate();

    String arrivalAirportCode();

    String arrivalCityName();

    String arrivalDate();

    String arrivalZonedDate();

    String flightNumber();

    boolean returnFlight();

    boolean train();

    boolean start();

    boolean end();

    String equipment();

    boolean hasBluebox();

    String operatingAirline();

    String operatingAirlineName();

    String codeShareAirline();

    String codeShareAirlineName();

    String codeShareFlightNumber();

    boolean codeShareFlight();

    List<TripTraveler> travelers();

    List<TripFlightTraveler> flightTravelers();
}
