/*
 * Decides from a flight's airline, number and kind whether flight status and seat selection are
 * offered, groups legs of one flight, and turns trip flights into favourite-flight objects. The
 * TripFlight checks build on one another: seat selection requires flight status, and the
 * conversion keeps only the flights that pass that same status check.
 */
package com.jaldedor.airtransat.core.utils;

import com.jaldedor.airtransat.core.Const;
import com.jaldedor.airtransat.core.model.Flight;
import com.jaldedor.airtransat.core.model.FlightImpl;
import com.jaldedor.airtransat.core.model.TripFlight;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class FlightHelper {
    /**
     * One day in milliseconds; departures closer than this count as the same flight.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private FlightHelper() {
    }

    /** Flight status is served for the house airline's own flights only. */
    public static boolean flightStatusAvailable(Flight flight) {
        // A missing operating airline falls back to the flight number's prefix; a null number then
        // fails.
        String airline = flight.getOperatingAirline();
        return airline == null ? flight.getFlightNumber() != null && flight.getFlightNumber().startsWith(Const.JALDEDOR_IATA_CODE)
            : Const.JALDEDOR_IATA_CODE.equals(airline);
    }

    public static boolean flightStatusAvailable(TripFlight tripFlight) {
        // A train never has flight status, whatever airline is set. Unlike the Flight overload, a
        // null airline here always fails.
        return !tripFlight.train() && Const.JALDEDOR_IATA_CODE.equals(tripFlight.operatingAirline());
    }

    /** Seats can be chosen on the house airline's own flights, not on code-share flights. */
    public static boolean seatSelectionAvailable(TripFlight tripFlight) {
        return flightStatusAvailable(tripFlight) && !tripFlight.codeShareFlight();
    }

    /** Legs of one flight: same flight number, leaving less than a day apart. */
    public static boolean arePartOfSameFlight(Flight first, Flight second) {
        // A null first number never matches, even when the second is null too.
        if (first.getFlightNumber() == null || !first.getFlightNumber().equals(second.getFlightNumber())) {
            return false;
        }
        Date a = first.getScheduledDepartureDate();
        Date b = second.getScheduledDepartureDate();
        // A missing departure date on either leg does not block the match. E.g. departures 12 h
        // apart match; departures exactly 24 h apart do not.
        return a == null || b == null || Math.abs(a.getTime() - b.getTime()) < DAY_MS;
    }

    /** The favourite-flight form of the trip's flights that have a flight status. */
    public static List<Flight> flightListFromTripFlightList(List<TripFlight> tripFlights) {
        List<Flight> flights = new ArrayList<>();
        // A null list gives an empty list, never null.
        if (tripFlights == null) {
            return flights;
        }
        for (TripFlight tripFlight : tripFlights) {
            if (!flightStatusAvailable(tripFlight)) {
                continue;
            }
            FlightImpl flight = new FlightImpl();
            flight.setOperatingAirline(tripFlight.operatingAirline());
            flight.setFlightNumber(tripFlight.operatingAirline(), tripFlight.flightNumber());
            flight.setOrigin(tripFlight.departureAirportCode());
            flight.setDestination(tripFlight.arrivalAirportCode());
            flight.setScheduledDepartureDate(JaldedorDateParser.toDate(tripFlight.departureDate()));
            flight.setScheduledArrivalDate(JaldedorDateParser.toDate(tripFlight.arrivalDate()));
            flights.add(flight);
        }
        return flights;
    }
}
