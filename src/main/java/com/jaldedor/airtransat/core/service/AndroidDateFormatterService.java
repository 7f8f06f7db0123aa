/*
 * Formats and parses dates for the app. The display methods go through Android's DateUtils in the
 * America/Montreal zone, with the device's default locale, and the parsing methods use
 * English-locale SimpleDateFormat patterns. The fixed patterns and the cache of caller-supplied
 * patterns are static and shared by every instance. SimpleDateFormat is not thread-safe, so each
 * use of a shared formatter, including setting its time zone, happens inside a lock on that
 * formatter. The formatting methods return an empty string for a null date, and the parsing
 * helpers return null for a null or unparsable string.
 */
package com.jaldedor.airtransat.core.service;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;

import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AndroidDateFormatterService implements DateFormatterService {

    /**
     * Year, month and day with no separators, always eight digits.
     */
    private static final SimpleDateFormat SMALL_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
    /**
     * Minute precision and no seconds; it is used only by convertToDateWithMinutes.
     */
    private static final SimpleDateFormat FLIGHT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH);
    private static final SimpleDateFormat BACKEND_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
    /**
     * The trailing Z is matched as literal text, so the zone comes from setTimeZone in
     * dateWithFormat, which picks UTC for this formatter.
     */
    private static final SimpleDateFormat BACKEND_DATE_FORMAT_Z = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);

    private final Context context;

    /**
     * Keyed by pattern string. Entries are never removed, so the map holds one formatter for each
     * distinct pattern ever requested.
     */
    private static final Map<String, SimpleDateFormat> dynamicDateFormatters = new HashMap<String, SimpleDateFormat>();

    public AndroidDateFormatterService(@Nonnull Context context) {
        this.context = context;
    }

    @Nonnull
    @Override
    public String formatDate(@Nullable Date date) {
        if (date == null) {
            return "";
        }
        // Full date with weekday and year, with no time.
        return formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY |
                DateUtils.FORMAT_SHOW_YEAR);
    }

    @Nonnull
    @Override
    public String formatDateMedium(@Nullable Date date) {
        if (date == null) {
            return "";
        }
        return formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY);
    }

    @Nonnull
    @Override
    public String formatDateShort(@Nullable Date date) {
        if (date == null) {
            return "";
        }
        Calendar.getInstance(TimeZone.getTimeZone("America/Montreal")).setTime(date);
        // FORMAT_ABBREV_ALL shortens the weekday and month names, and no year is shown.
        return formatDateTime(context, date.getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_ALL);
    }

    @Nonnull
    @Override
    public String formatDateShortPlusYear(@Nullable Date date) {
        if (date == null) {
            return "";
        }
        Calendar.getInstance(TimeZone.getTimeZone("America/Montreal")).setTime(date);
        // Same abbreviated form as formatDateShort, with the year added.
        return formatDateTime(context, date.getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_YEAR);
    }

    @Nonnull
    @Override
    public String formatTime(@Nullable Date date) {
        if (date == null) {
            return "";
        }
        // Time only, in the Montreal zone; with FORMAT_SHOW_TIME, DateUtils follows the device's
        // 12- or 24-hour setting.
        return formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_TIME);
    }

    @Nonnull
    @Override
    public String formatDateSmall(@Nullable Date date) {
        if(date==null){
            return "";
        }
        // The zone is set on every call inside the lock because the formatter is shared, and
        // another caller must not change it between setTimeZone and format.
        synchronized (SMALL_DATE_FORMAT) {
            SMALL_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("America/Montreal"));
            return SMALL_DATE_FORMAT.format(date);
        }
    }

    @Nonnull
    @Override
    public String formatDate(@Nullable Date date, @Nullable String format) {
        if (date != null && format != null) {
            final SimpleDateFormat simpleDateFormat = getDynamicSimpleDateFormat(format);
            if (simpleDateFormat == null) {
                return "";
            }
            // The cached instance can be handed to several threads asking for the same pattern, so
            // formatting holds its lock.
            synchronized (simpleDateFormat) {
                return simpleDateFormat.format(date);
            }
        }
        return "";
    }

    @Nullable
    @Override
    public Date convertToDateWithSeconds(@Nullable String date) {
        return dateWithFormat(date, BACKEND_DATE_FORMAT);
    }

    @Nullable
    @Override
    public Date convertToUtcDateWithSeconds(@Nullable String date) {
        // Strings ending in a literal Z are read as UTC; convertToDateWithSeconds reads strings
        // without the Z as Montreal time.
        return dateWithFormat(date, BACKEND_DATE_FORMAT_Z);
    }

    @Nullable
    @Override
    public Date convertToDate(@Nullable String date, @Nullable String format) {
        if (date != null && format != null) {
            final SimpleDateFormat simpleDateFormat = getDynamicSimpleDateFormat(format);
            if (simpleDateFormat == null) {
                return null;
            }
            // A parse failure is swallowed without logging and ends in the null return; this
            // formatter keeps whatever zone it was created with, since no zone is set here.
            try {
                synchronized (simpleDateFormat) {
                    return simpleDateFormat.parse(date);
                }
            } catch (ParseException e) {
                // Do nothing
            }
        }
        return null;
    }

    @Nullable
    private static SimpleDateFormat getDynamicSimpleDateFormat(@Nullable String format) {
        if (format == null) {
            return null;
        }

        // The lookup and insert happen under one map lock, so two threads asking for a new pattern
        // at once share a single instance.
        synchronized (dynamicDateFormatters) {
            SimpleDateFormat simpleDateFormat = dynamicDateFormatters.get(format);
            if (simpleDateFormat == null) {
                // An invalid pattern makes this constructor throw IllegalArgumentException, which
                // reaches the caller, and nothing is cached.
                simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
                dynamicDateFormatters.put(format, simpleDateFormat);
            }
            return simpleDateFormat;
        }
    }

    @Nullable
    private static Date dateWithFormat(String date, DateFormat format) {
        if (date != null && format != null) {
            // The zone is chosen and the parse is run under the same lock, so another thread
            // cannot switch the shared formatter's zone in between.
            synchronized (format) {
                try {
                    // Parsed strings are read as America/Montreal local time, except those ending in Z, read as UTC.
                    format.setTimeZone(TimeZone.getTimeZone(format == BACKEND_DATE_FORMAT_Z ? "UTC" : "America/Montreal"));
                    return format.parse(date);
                } catch (ParseException e) {
                    Log.e("DateFormatterService", "unable to parse date=" + date);
                }
            }
        }
        return null;
    }

    @Nullable
    @Override
    public Date convertToDateWithMinutes(String date) {
        // Unlike the other parsers this has no null check before parsing; input is read as
        // Montreal local time at minute precision.
        synchronized (FLIGHT_DATE_FORMAT) {
            try {
                FLIGHT_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("America/Montreal"));
                return FLIGHT_DATE_FORMAT.parse(date);
            } catch (ParseException e) {
                Log.e("DateFormatterService", "unable to parse date=" + date);
                return null;
            }
        }
    }

    @Nonnull
    private static String formatDateTime(Context context, long millis, int flags) {
        // A fresh builder and Formatter on each call keep earlier output out of the result.
        // formatDateRange with equal start and end formats one instant, in the given zone instead
        // of the device zone.
        final StringBuilder stringBuilder = new StringBuilder(50);
        final Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
        return DateUtils.formatDateRange(context, formatter, millis, millis, flags, "America/Montreal").toString();
    }
}
