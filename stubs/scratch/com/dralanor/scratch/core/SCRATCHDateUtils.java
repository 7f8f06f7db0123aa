// Stand-in for the app maker's scratch framework (com.dralanor.scratch): date arithmetic (default time zone).
package com.dralanor.scratch.core;

import java.util.Calendar;
import java.util.Date;

public final class SCRATCHDateUtils {
    private SCRATCHDateUtils() {
    }

    public static long secondsToMs(long s) { return s * 1000L; }
    public static long minutes(long m) { return m * 60_000L; }
    public static long hours(long h) { return h * 3_600_000L; }
    public static long days(long d) { return d * 86_400_000L; }
    public static long hoursToMs(long h) { return hours(h); }
    public static long msToMinutes(long ms) { return ms / 60_000L; }
    public static long msToHours(long ms) { return ms / 3_600_000L; }
    public static long msToDays(long ms) { return ms / 86_400_000L; }
    public static long msBetweenDates(Date from, Date to) { return to.getTime() - from.getTime(); }
    public static long minutesBetweenDates(Date from, Date to) { return msToMinutes(msBetweenDates(from, to)); }
    public static long hoursBetweenDates(Date from, Date to) { return msToHours(msBetweenDates(from, to)); }
    public static long daysBetweenDates(Date from, Date to) { return msToDays(msBetweenDates(from, to)); }
    public static int compareDateMs(Date a, Date b) { return Long.compare(a.getTime(), b.getTime()); }

    public static int nullSafeDateCompare(Date a, Date b) {
        if (a == null || b == null) return a == b ? 0 : (a == null ? -1 : 1);
        return a.compareTo(b);
    }

    private static Date add(Date date, int field, long amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(field, (int) amount);
        return c.getTime();
    }

    public static Date addDays(Date date, long days) { return add(date, Calendar.DAY_OF_MONTH, days); }
    public static Date addHours(Date date, long hours) { return add(date, Calendar.HOUR_OF_DAY, hours); }

    public static Date midnight(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static boolean isSameDay(Date a, Date b) {
        return a != null && b != null && midnight(a).equals(midnight(b));
    }

    public static boolean isSameWeek(Date a, Date b) {
        if (a == null || b == null) return false;
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.WEEK_OF_YEAR) == cb.get(Calendar.WEEK_OF_YEAR);
    }

    /** True when date lies before now. */
    public static boolean isInThePast(Date now, Date date) { return date.before(now); }
}
