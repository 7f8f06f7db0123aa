/*
 * Read-only view of one flight: its number, route, scheduled, estimated and actual departure and
 * arrival dates, statuses, delay, aircraft and operating airline. The two best-available getters
 * each give a single date for one end of the flight. Only the delay reason, the delay at arrival
 * and the two operating airline fields are marked nullable.
 */
package com.jaldedor.airtransat.core.model;

import java.util.Date;

import javax.annotation.Nullable;

public interface Flight {
    String getFlightNumber();
    String getOrigin();
    String getDestination();
    Date getScheduledDepartureDate();
    Date getEstimatedDepartureDate();
    Date getActualDepartureDate();
    Date getScheduledArrivalDate();
    Date getEstimatedArrivalDate();
    Date getActualArrivalDate();
    String getDuration();
    FlightStatus getDepartureStatus();
    FlightStatus getFlightStatus();
    FlightStatus getArrivalStatus();
    FlightStatus getGeneralStatus();
    @Nullable String getDelayReason();
    @Nullable Integer getDelayAtArrival();
    String getAircraft();
    int getPrepose();
    int getStops();
    int getCancelledFlight();
    Date getCreationDate();
    Date getModificationDate();
    Date getBestAvailableDepartureDate();
    Date getBestAvailableArrivalDate();

    @Nullable
    String getOperatingAirline();

    @Nullable
    String getOperatingAirlineName();
}
