/*
 * Describes one traveler's booking on one flight. It exposes the raw values through abstract
 * accessors and derives answers from them: the cabin class by comparing flightClass with class
 * codes, and the extra services by splitting the comma-separated ssrCodes into a list and
 * searching it.
 */
package com.jaldedor.airtransat.core.model;

import com.jaldedor.airtransat.core.utils.StringUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class TripFlightTraveler implements Serializable {

    public static final String FLIGHT_CLASS_ECONOMY = "Y";

    public static final String FLIGHT_CLASS_CLUB = "J";

    public static final String SSR_CODE_SPECIAL_MEAL = "SPML";

    public static final String SSR_CODE_OPTION_PLUS = "OPTP";

    public static final String SSR_CODE_PAID_BAGGAGE = "PDBG";

    public abstract String id();

    public abstract String flightClass();

    public abstract String ssrCodes();

    public abstract String seatNumber();

    public abstract TripTraveler traveler();

    public abstract String webFareType();

    /**
     * Splits again on every call, with nothing cached, so each helper below always reads the
     * current ssrCodes.
     */
    private List<String> ssrCodesList() {
        return StringUtils.split(ssrCodes(), ",");
    }

    /**
     * Matches whole list elements only, not substrings of the codes string.
     */
    public boolean hasOptionPlus() {
        return ssrCodesList().contains(SSR_CODE_OPTION_PLUS);
    }

    public boolean hasSpecialMeal() {
        return ssrCodesList().contains(SSR_CODE_SPECIAL_MEAL);
    }

    /**
     * Counts repeats, so a split result of [PDBG, SPML, PDBG] gives 2. A code with no PDBG entry
     * gives 0.
     */
    public int paidBaggageCount() {
        return Collections.frequency(ssrCodesList(), SSR_CODE_PAID_BAGGAGE);
    }

    public boolean isEconomyClass() {
        // The constant is the receiver of equals, so a null flightClass gives false rather than
        // throwing.
        return FLIGHT_CLASS_ECONOMY.equals(flightClass());
    }

    public boolean isClubClass() {
        return FLIGHT_CLASS_CLUB.equals(flightClass());
    }


}
