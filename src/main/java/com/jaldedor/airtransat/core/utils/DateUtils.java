package com.jaldedor.airtransat.core.utils;

import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;

import com.jaldedor.airtransat.core.LocalizedString;
import com.jaldedor.airtransat.core.service.LocalizationService;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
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

    /** Whole hours from one time (ms) to another; negative when the second is earlier. */
    public static int hoursBetween(long fromMs, long toMs) {
        return (int) ((toMs - fromMs) / 3_600_000L);
    }

    /** Calendar days from one date to the other, times of day ignored. */
    public static int numberOfDaysBetweenDatesIgnoringTime(Calendar from, Calendar to) {
        LocalDate a = LocalDate.of(from.get(Calendar.YEAR), from.get(Calendar.MONTH) + 1, from.get(Calendar.DAY_OF_MONTH));
        LocalDate b = LocalDate.of(to.get(Calendar.YEAR), to.get(Calendar.MONTH) + 1, to.get(Calendar.DAY_OF_MONTH));
        return (int) ChronoUnit.DAYS.between(a, b);
    }

    /** An ISO-8601 duration ("P1D", "PT4H30M") as "4 hours 30 minutes" in the app's language; other text as is. */
    public static String formatJaldedorDuration(LocalizationService localizationService, String duration) {
        if (duration == null) return null;
        long minutes;
        try {
            minutes = Duration.parse(duration).toMinutes();
        } catch (RuntimeException e) {
            return duration;
        }
        StringBuilder sb = new StringBuilder();
        long days = minutes / 1440, hours = minutes % 1440 / 60, rest = minutes % 60;
        part(sb, localizationService, days, LocalizedString.DURATION_DAY, LocalizedString.DURATION_DAYS);
        part(sb, localizationService, hours, LocalizedString.DURATION_HOUR, LocalizedString.DURATION_HOURS);
        part(sb, localizationService, rest, LocalizedString.DURATION_MINUTE, LocalizedString.DURATION_MINUTES);
        return sb.toString();
    }

    private static void part(StringBuilder sb, LocalizationService l, long n, LocalizedString one, LocalizedString many) {
        if (n <= 0) return;
        if (sb.length() > 0) sb.append(' ');
        sb.append(n).append(' ').append(l.stringForKey((n > 1 ? many : one).key()));
    }

    private static String iso(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
