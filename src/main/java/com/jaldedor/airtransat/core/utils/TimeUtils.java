/*
 * Formats a minute count: 125 gives "2 h 05 min", 120 gives "2 h" and 45 gives "45 min". Values
 * under 60, including negatives, use the minutes-only form.
 */
package com.jaldedor.airtransat.core.utils;

import java.util.Locale;

public class TimeUtils {
    public static String formatMinutes(int minutes) {
        int hours = minutes / 60;
        if (hours > 0) {
            int remainingMinutes = minutes % 60;
            if (remainingMinutes > 0) {
                return String.format(Locale.getDefault(), "%d h %02d min", hours, remainingMinutes);
            } else {
                return String.format(Locale.getDefault(), "%d h", hours);
            }
        } else {
            return String.format(Locale.getDefault(), "%d min", minutes);
        }
    }
}
