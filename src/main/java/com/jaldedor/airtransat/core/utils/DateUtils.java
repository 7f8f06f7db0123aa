package com.jaldedor.airtransat.core.utils;

import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;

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

    public static boolean isSameDay(Date a, Date b) {
        return a != null && b != null && SCRATCHDateUtils.isSameDay(a, b);
    }

    /** Today as "yyyy-MM-dd" in the device's time zone. */
    public static String getTodayDateInShortISO8601(SCRATCHDateProvider dateProvider) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dateProvider.now());
    }

    /** The date as "yyyy-MM-dd'T'HH:mm:ss" in the device's time zone, or null. */
    public static String convertDateToISO8602Representation(Date date) {
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(date);
    }

    private static String iso(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
