/*
 * Mutable implementation of Flight built from plain fields with getters and setters. It is filled
 * by callers and by FlightImpl$$Parcelable, which reads and writes the fields directly. Every Date
 * is copied on the way in through the setters and on the way out through the getters, so changing
 * a Date a caller passed in or received leaves the stored value untouched; direct field access
 * bypasses these copies. equals and hashCode rest only on flight number, origin, destination and
 * scheduled departure time, so two instances that differ in status or delays are still equal.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;

import java.util.Date;

import javax.annotation.Nullable;

public class FlightImpl implements Flight {

    /**
     * Fields are package-private, which lets FlightImpl$$Parcelable in the same package assign
     * them without the setters.
     */
    Date scheduledArrivalDate;
    Date actualArrivalDate;
    /**
     * Null is kept distinct from 0; the parcel code writes a -1 flag for it.
     */
    @Nullable
    Integer delayAtArrival;
    FlightStatus arrivalStatus;
    String origin;
    String aircraft;
    String destination;
    Date estimatedDepartureDate;
    FlightStatus flightStatus;
    FlightStatus departureStatus;
    Date creationDate;
    String flightNumber;
    String duration;
    FlightStatus generalStatus;
    @Nullable String operatingAirlineName;
    int prepose;
    Date modificationDate;
    Date scheduledDepartureDate;
    int cancelledFlight;
    Date estimatedArrivalDate;
    @Nullable String delayReason;
    int stops;
    Date actualDepartureDate;

    @Nullable String operatingAirline;

    @Override
    public String getFlightNumber() {
        return this.flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    // Prefixes the flight number with the airline code when one is given.
    public void setFlightNumber(
        final String operatingAirline,
        final String flightNumber) {
        // With airline AB and number 123, the stored number is AB123; an airline that isNotBlank
        // rejects leaves just 123.
        final StringBuilder result = new StringBuilder();
        if (SCRATCHStringUtils.isNotBlank(operatingAirline)) {
            result.append(operatingAirline);
        }
        result.append(flightNumber);
        // Goes through the one-argument setter, so the operatingAirline field itself is not set
        // here.
        setFlightNumber(result.toString());
    }

    @Override
    public String getOrigin() {
        return this.origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    @Override
    public String getDestination() {
        return this.destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    @Override
    public Date getScheduledDepartureDate() {
        // Returns a new Date, so a caller that changes the result cannot change this flight; null
        // stays null.
        return this.scheduledDepartureDate == null ? null : new Date(this.scheduledDepartureDate.getTime());
    }

    public void setScheduledDepartureDate(Date scheduledDepartureDate) {
        // Stores a copy of the argument, so the caller's Date can change afterwards without
        // affecting the flight.
        this.scheduledDepartureDate = scheduledDepartureDate == null ? null : new Date(scheduledDepartureDate.getTime());
    }

    @Override
    public Date getEstimatedDepartureDate() {
        return this.estimatedDepartureDate == null ? null : new Date(this.estimatedDepartureDate.getTime());
    }

    public void setEstimatedDepartureDate(Date estimatedDepartureDate) {
        this.estimatedDepartureDate = estimatedDepartureDate == null ? null : new Date(estimatedDepartureDate.getTime());
    }

    @Override
    public Date getActualDepartureDate() {
        return this.actualDepartureDate == null ? null : new Date(this.actualDepartureDate.getTime());
    }

    public void setActualDepartureDate(Date actualDepartureDate) {
        this.actualDepartureDate = actualDepartureDate == null ? null : new Date(actualDepartureDate.getTime());
    }

    /**
     * Declared final, unlike the other getters, so subclasses cannot override the scheduled
     * arrival getter.
     */
    @Override
    public final Date getScheduledArrivalDate() {
        return this.scheduledArrivalDate == null ? null : new Date(this.scheduledArrivalDate.getTime());
    }

    public void setScheduledArrivalDate(Date scheduledArrivalDate) {
        this.scheduledArrivalDate = scheduledArrivalDate == null ? null : new Date(scheduledArrivalDate.getTime());
    }

    @Override
    public Date getEstimatedArrivalDate() {
        return this.estimatedArrivalDate == null ? null : new Date(this.estimatedArrivalDate.getTime());
    }

    public void setEstimatedArrivalDate(Date estimatedArrivalDate) {
        this.estimatedArrivalDate = estimatedArrivalDate == null ? null : new Date(estimatedArrivalDate.getTime());
    }

    @Override
    public Date getActualArrivalDate() {
        return this.actualArrivalDate == null ? null : new Date(this.actualArrivalDate.getTime());
    }

    public void setActualArrivalDate(Date actualArrivalDate) {
        this.actualArrivalDate = actualArrivalDate == null ? null : new Date(actualArrivalDate.getTime());
    }

    @Override
    public String getDuration() {
        return this.duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    @Override
    public FlightStatus getDepartureStatus() {
        return departureStatus;
    }

    public void setDepartureStatus(FlightStatus departureStatus) {
        this.departureStatus = departureStatus;
    }

    @Override
    public FlightStatus getFlightStatus() {
        return this.flightStatus;
    }

    public void setFlightStatus(FlightStatus flightStatus) {
        this.flightStatus = flightStatus;
    }

    @Override
    public FlightStatus getArrivalStatus() {
        return this.arrivalStatus;
    }

    public void setArrivalStatus(FlightStatus arrivalStatus) {
        this.arrivalStatus = arrivalStatus;
    }

    @Override
    public FlightStatus getGeneralStatus() {
        return this.generalStatus;
    }

    public void setGeneralStatus(FlightStatus generalStatus) {
        this.generalStatus = generalStatus;
    }

    @Override
    public @Nullable String getDelayReason() {
        return this.delayReason;
    }

    public void setDelayReason(@Nullable String delayReason) {
        this.delayReason = delayReason;
    }

    @Override
    public @Nullable Integer getDelayAtArrival() {
        return this.delayAtArrival;
    }

    public void setDelayAtArrival(@Nullable Integer delayAtArrival) {
        this.delayAtArrival = delayAtArrival;
    }

    @Override
    public String getAircraft() {
        return this.aircraft;
    }

    public void setAircraft(String aircraft) {
        this.aircraft = aircraft;
    }

    @Override
    public int getPrepose() {
        return prepose;
    }

    public void setPrepose(int prepose) {
        this.prepose = prepose;
    }

    @Override
    public int getStops() {
        return this.stops;
    }

    public void setStops(int stops) {
        this.stops = stops;
    }

    @Override
    public int getCancelledFlight() {
        return this.cancelledFlight;
    }

    /**
     * Any int is accepted and written to parcels unchanged.
     */
    public void setCancelledFlight(int key) {
        cancelledFlight = key;
    }

    @Override
    public Date getCreationDate() {
        return this.creationDate == null ? null : new Date(this.creationDate.getTime());
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate == null ? null : new Date(creationDate.getTime());
    }

    @Override
    public Date getModificationDate() {
        return this.modificationDate == null ? null : new Date(this.modificationDate.getTime());
    }

    public void setModificationDate(Date modificationDate) {
        this.modificationDate = modificationDate == null ? null : new Date(modificationDate.getTime());
    }

    /**
     * Picks the actual departure date, else the estimated one, else the scheduled one, and returns
     * a copy; with no actual date, an estimated 10:40 and a scheduled 10:00, it gives 10:40.
     */
    @Override
    public Date getBestAvailableDepartureDate() {
        final Date bestAvailableDepartureDate;
        if (actualDepartureDate != null) {
            bestAvailableDepartureDate = actualDepartureDate;
        } else if (estimatedDepartureDate != null) {
            bestAvailableDepartureDate = estimatedDepartureDate;
        } else {
            bestAvailableDepartureDate = scheduledDepartureDate;
        }
        // Copies the chosen field directly rather than calling a getter, which would copy it a
        // second time.
        return new Date(bestAvailableDepartureDate.getTime());
    }

    /**
     * Uses the same order as departure: the actual arrival date, then the estimated one, then the
     * scheduled one, returned as a new Date.
     */
    @Override
    public Date getBestAvailableArrivalDate() {
        final Date bestAvailableArrivalDate;
        if (actualArrivalDate != null) {
            bestAvailableArrivalDate = actualArrivalDate;
        } else if (estimatedArrivalDate != null) {
            bestAvailableArrivalDate = estimatedArrivalDate;
        } else {
            bestAvailableArrivalDate = scheduledArrivalDate;
        }
        return new Date(bestAvailableArrivalDate.getTime());
    }

    @Nullable
    @Override
    public String getOperatingAirline() {
        return operatingAirline;
    }

    public void setOperatingAirline(String operatingAirline) {
        this.operatingAirline = operatingAirline;
    }

    @Nullable
    @Override
    public String getOperatingAirlineName() {
        return operatingAirlineName;
    }

    public void setOperatingAirlineName(@Nullable String operatingAirlineName) {
        this.operatingAirlineName = operatingAirlineName;
    }

    @Override
    public int hashCode() {
        // Builds one string from the same four values that equals compares, so equal flights hash
        // alike. A null string field is appended as the text null, and an unset scheduled date
        // adds nothing. For flight 123 from XXX to YYY departing at time 1000, the hashed string
        // is 123XXXYYY1000.
        final StringBuilder sb = new StringBuilder();
        sb.append(this.flightNumber); // NOSONAR
        sb.append(this.origin); // NOSONAR
        sb.append(this.destination); // NOSONAR
        if (this.scheduledDepartureDate != null) {
            sb.append(this.scheduledDepartureDate.getTime());
        }
        return sb.toString().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;
        // Accepts any FlightImpl, subclasses included, because it tests instanceof rather than the
        // exact class.
        if (obj instanceof FlightImpl) {
            FlightImpl otherFlight = (FlightImpl) obj;
            // Scheduled departure dates match when SCRATCHDateUtils.nullSafeDateCompare returns 0;
            // the other three fields are compared with String.equals.
            isEqual = flightNumber.equals(otherFlight.flightNumber) && origin.equals(otherFlight.origin) && destination.equals(otherFlight.destination) && SCRATCHDateUtils.nullSafeDateCompare(scheduledDepartureDate, otherFlight.scheduledDepartureDate) == 0;
        }
        return isEqual;
    }
}
