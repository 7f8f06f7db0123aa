/*
 * Abstract holder of name and booking details whose toParams turns them into a parameter map under
 * the key constants declared here; subclasses supply the six values.
 */
package com.jaldedor.airtransat.core.model;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public abstract class DocumentInfo {

    public static final String FIRST_NAME_KEY = "firstName";

    public static final String LAST_NAME_KEY = "lastName";

    public static final String DEPARTURE_DATE_KEY = "departureDate";

    public static final String BOOKING_NUMBER_KEY = "bookingNumber";

    public static final String LANGUAGE_KEY = "language";

    public static final String SOURCE_KEY = "source";

    public static final String SOURCE_VALUE = "app";

    @Nonnull
    public abstract String firstName();

    @Nonnull
    public abstract String lastName();

    @Nonnull
    public abstract String departureDate();

    @Nonnull
    public abstract String bookingNumber();

    @Nonnull
    public abstract String language();

    @Nonnull
    public abstract String tripId();

    /**
     * Builds a new HashMap on each call with six entries: five taken from the accessors, plus
     * source fixed to app. tripId is not included.
     */
    public Map<String, Object> toParams() {
        Map<String, Object> params = new HashMap<>();
        params.put(FIRST_NAME_KEY, firstName());
        params.put(LAST_NAME_KEY, lastName());
        // Dashes are stripped, so a value shaped YYYY-MM-DD becomes YYYYMMDD; a null departureDate
        // throws NullPointerException here.
        params.put(DEPARTURE_DATE_KEY, departureDate().replace("-", ""));
        params.put(BOOKING_NUMBER_KEY, bookingNumber());
        params.put(SOURCE_KEY, SOURCE_VALUE);
        params.put(LANGUAGE_KEY, language());
        return params;
    }
}
