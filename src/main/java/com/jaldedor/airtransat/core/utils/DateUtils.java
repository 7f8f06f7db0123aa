package com.jaldedor.airtransat.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {
    private DateUtils() {
    }

    /** The date as UTC "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", or null. */
    public static String convertDateToISO8601Representation(Date date) {
        return date == null ? null : iso(date);
    }

    private static String iso(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
