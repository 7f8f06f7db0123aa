/*
 * Provides date helpers evaluated in the America/Montreal time zone. One helper truncates a date
 * to local midnight, and the other picks an English ordinal suffix for the day of the month.
 */
package com.jaldedor.airtransat.core.service.formatting;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ATDateUtils {

    /**
     * Time zone ID for both helpers, so the day boundary and the day number follow Montreal local
     * time rather than the device's zone.
     */
    public static final String REFERENCE_TIMEZONE = "America/Montreal";

    public static Date dateAtStartOfDay(Date date) {
        if (date == null) {
            return null;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone(REFERENCE_TIMEZONE));
        cal.setTime(date);
        // The year, month and day are read in the Montreal zone and the clock is set to 00:00:00.
        // Milliseconds are cleared separately because this set call leaves them untouched.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal.getTime();
    }

    public static String getDayOfMonthSuffix(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone(REFERENCE_TIMEZONE));
        cal.setTime(date);

        int day = cal.get(Calendar.DAY_OF_MONTH);

        // Any default-locale language other than English gets no suffix.
        if (!"en".equalsIgnoreCase(Locale.getDefault().getLanguage())) {
            return "";
        }

        // Checked before the modulo, since 11, 12 and 13 would otherwise map to "st", "nd" and
        // "rd". For example, 13 gives "th" while 23 gives "rd".
        if (day >= 11 && day <= 13) {
            return "th";
        }

        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }
}
