/*
 * Abstract read-only view of a flight status subscription that can also test whether it matches a
 * flight. The flight number must match exactly, and the date is matched by prefix after the end of
 * the supplied date is trimmed.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.jaldedor.airtransat.core.utils.DateUtils;

public abstract class FlightStatusSubscription {

    public abstract String id();
    public abstract String subscriberId();

    public abstract String flightNumber();
    public abstract String flightDate();

    public abstract boolean departureNotify();
    public abstract boolean arrivalNotify();

    public abstract String culture();

    /**
     * Count of trailing characters cut from the supplied date before the prefix test.
     */
    private static final int DATE_MILLISECONDS_LENGTH = 5;

    public boolean isEqual(Flight flight) {
        // Turns the flight's scheduled departure date into an ISO 8601 string through DateUtils,
        // then matches as in the two-argument form.
        return isEqual(flight.getFlightNumber(), DateUtils.convertDateToISO8601Representation(flight.getScheduledDepartureDate()));
    }

    public boolean isEqual(String flightNumber, String flightDate) {
        return SCRATCHObjectUtils.nullSafeObjectEquals(this.flightNumber(), flightNumber) &&
                flightDateStartsWith(flightDate);
    }

    private boolean flightDateStartsWith(String flightDate) {
        // Compare while ignoring the trailing DATE_MILLISECONDS_LENGTH characters of the given date
        if (this.flightDate() != null && flightDate != null) {
            // Math.max keeps the end index from going negative for short strings; for example, a
            // 24-character date keeps its first 19 characters, and the stored date must start with
            // those.
            flightDate = flightDate.substring(0, Math.max(flightDate.length() - DATE_MILLISECONDS_LENGTH, 0));
            return this.flightDate().startsWith(flightDate);
        }
        // A null on either side counts as no match, even when both dates are null.
        return false;
    }
}
