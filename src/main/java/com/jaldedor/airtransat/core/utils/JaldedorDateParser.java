/*
 * Parses date-time strings of the form yyyy-MM-ddTHH:mm:ss, with optional trailing milliseconds,
 * into Calendar or Date values. It also formats a Date back into that shape with milliseconds, or
 * into a date-only string. Every public toDate and toCalendar overload funnels into the private
 * three-argument toCalendar, which hands the fixed format to parse. parse reads only as many
 * characters as the pattern produces and then picks up the milliseconds in a separate step. Both
 * formatting methods share appendNumber for zero padding.
 */
package com.jaldedor.airtransat.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JaldedorDateParser {

    private static final String ISO_8601_FORMAT_WITHOUT_MILLIS = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Null input yields null here, before any parsing is attempted.
     */
    private static Calendar toCalendar(String rfc3339Date, TimeZone timeZone, String format) {
        if (rfc3339Date == null) {
            return null;
        } else {
            return parse(rfc3339Date, timeZone, format);
        }
    }

    private static Calendar parse(String rfc3339Date, TimeZone timeZone, String format) {
        if (rfc3339Date == null) {
            return null;
        }
        try {
            // Make sure we will not try to parse more characters than there are in the date.
            String parsableDate = rfc3339Date.substring(0, Math.min(dateFormatLength(format), rfc3339Date.length()));
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
            // With a null zone, both the formatter and the calendar keep the JVM default zone.
            if (timeZone != null) {
                dateFormat.setTimeZone(timeZone);
            }
            Date parsedDate = dateFormat.parse(parsableDate);
            Calendar calendar = Calendar.getInstance();
            if (timeZone != null) {
                calendar.setTimeZone(timeZone);
            }
            calendar.setTime(parsedDate);

            // Only text beyond the parsed characters triggers the millisecond lookup. Without that
            // text the millisecond stays at 0, because the format has no millisecond field.
            if (rfc3339Date.length() > parsableDate.length()) {
                // Some or all millisecond numbers are present.
                Pattern millisecondParser = Pattern.compile(".?(\\d{3})Z?$");
                Matcher matcher = millisecondParser.matcher(rfc3339Date);
                if (matcher.find()) {
                    calendar.set(Calendar.MILLISECOND, Integer.parseInt(matcher.group(1)));
                }
            }

            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Gives the length of the text a pattern produces, assuming each letter emits one character
     * and each single quote emits none. For the fixed format that is 21 minus 2 quotes, which
     * gives 19.
     */
    private static int dateFormatLength(String format) {
        int result = format.length();
        int multiQuoteCount = 0;
        for (int i = 0; i < format.length(); i++) {
            if (format.charAt(i) == '\'') {
                multiQuoteCount++;
            }
        }
        result -= multiQuoteCount;
        return result;
    }

    public static Date toDate(String rfc3339Date) {
        return toDate(rfc3339Date, null);
    }

    public static Date toDate(String rfc3339Date, TimeZone timeZone) {
        Calendar calendar = toCalendar(rfc3339Date, timeZone);
        if (calendar != null) {
            return calendar.getTime();
        } else {
            return null;
        }
    }

    public static Calendar toCalendar(String rfc3339Date) {
        return toCalendar(rfc3339Date, null);
    }

    public static Calendar toCalendar(String rfc3339Date, TimeZone timeZone) {
        return toCalendar(rfc3339Date, timeZone, ISO_8601_FORMAT_WITHOUT_MILLIS);
    }

    /**
     * Produces yyyy-MM-ddTHH:mm:ss.SSS in the JVM default time zone, with no zone suffix and an
     * unpadded year; null gives null.
     */
    public static String toString(Date date) {
        if (date == null) {
            return null;
        }

        Calendar calendar = Calendar.getInstance(Locale.US);
        calendar.setTime(date);

        final int initialBufferSize = 24;
        StringBuilder result = new StringBuilder(initialBufferSize);

        result.append(calendar.get(Calendar.YEAR));
        result.append("-");
        // Calendar months are zero-based, hence the +1.
        appendNumber(result, 2, calendar.get(Calendar.MONTH) + 1);
        result.append("-");
        appendNumber(result, 2, calendar.get(Calendar.DATE));
        result.append("T");
        appendNumber(result, 2, calendar.get(Calendar.HOUR_OF_DAY));
        result.append(":");
        appendNumber(result, 2, calendar.get(Calendar.MINUTE));
        result.append(":");
        appendNumber(result, 2, calendar.get(Calendar.SECOND));
        result.append(".");
        appendNumber(result, 3, calendar.get(Calendar.MILLISECOND));

        return result.toString();
    }

    /**
     * Uses the same fields as toString but stops after the day, giving yyyy-MM-dd.
     */
    public static String toDateString(Date date) {
        if (date == null) {
            return null;
        }

        Calendar calendar = Calendar.getInstance(Locale.US);
        calendar.setTime(date);

        final int initialBufferSize = 24;
        StringBuilder result = new StringBuilder(initialBufferSize);

        result.append(calendar.get(Calendar.YEAR));
        result.append("-");
        appendNumber(result, 2, calendar.get(Calendar.MONTH) + 1);
        result.append("-");
        appendNumber(result, 2, calendar.get(Calendar.DATE));

        return result.toString();
    }

    /**
     * Left-pads with zeros up to minimalSize and never truncates: 7 with size 2 gives "07", 5 with
     * size 3 gives "005", and 123 with size 2 stays "123".
     */
    private static void appendNumber(StringBuilder stringBuilder, int minimalSize, int fieldValue) {
        String stringValue = Integer.toString(fieldValue);

        for (int i = minimalSize - stringValue.length(); i > 0; i--) {
            stringBuilder.append("0");
        }

        stringBuilder.append(stringValue);
    }

}
