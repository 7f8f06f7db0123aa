/*
 * Orders flights by scheduled departure date, earliest first.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.Comparator;

public class FlightComparator implements Comparator<Flight>, Serializable {
    @Override
    public int compare(Flight leftFlight, Flight rightFlight) {

        int result = 0;
        // When either flight or either scheduled date is null, the result stays 0, so that pair is
        // treated as equal.
        if (leftFlight != null && rightFlight != null && leftFlight.getScheduledDepartureDate() != null
                && rightFlight.getScheduledDepartureDate() != null) {
            result = leftFlight.getScheduledDepartureDate().compareTo(rightFlight.getScheduledDepartureDate());
        }
        return result;
    }



}
