/*
 * Presentation helpers that turn ISO date-time strings into localized relative or absolute labels.
 * They also persist the selected briefing session per trip as JSON in a StorageService, check
 * whether a briefing date falls inside a trip, and build a last-updated label. Dates are parsed
 * through JaldedorDateParser. The locale comes from LocaleHelper applied to the LocaleService, and
 * user-facing words come from LocalizationService keys. Storage keys are derived from trip ids, so
 * each trip keeps its own selection.
 */
package com.jaldedor.airtransat.core.utils;

import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.jaldedor.airtransat.core.controller.viewdata.BriefingSessionViewData;
import com.jaldedor.airtransat.core.controller.viewdata.impl.BriefingSessionViewDataImpl;
import com.jaldedor.airtransat.core.model.BriefingSession;
import com.jaldedor.airtransat.core.model.BriefingSessionMapper;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.formatting.TimeAgoService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.service.storage.StorageService;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.annotation.Nullable;

public class RepresentationsHelper {

    public static final float REPRESENTATIVE_HIDDEN_TRANSPARENCY = 0.3f;

    /**
     * Pattern "E" formats the abbreviated day-of-week name in the chosen locale.
     */
    private static final String DATE_DAY_OF_WEEK_TEMPLATE = "E";

    /**
     * Any code starting with "fr", in any case, maps to the French label; every other code,
     * including an empty one, falls back to English. languageCode must be non-null because
     * toLowerCase is called on it.
     */
    public static String formatLanguageFromCode(String languageCode, LocalizationService localizationService) {
        if (languageCode.toLowerCase().startsWith("fr")) {
            return localizationService.stringForKey("language_fr");
        } else {
            return localizationService.stringForKey("language_en");
        }
    }

    /**
     * Passing null clears the stored selection instead of saving one. A non-null value must be a
     * BriefingSessionViewDataImpl, because it is cast to reach the underlying model, which is then
     * serialized through BriefingSessionMapper.
     */
    public static void saveSelectedBriefingSession(String tripId, @Nullable BriefingSessionViewData briefingSession, StorageService storageService) {
        if (briefingSession == null) {
            storageService.delete(getSelectedBriefingSessionKey(tripId));
        } else {
            BriefingSession session = ((BriefingSessionViewDataImpl) briefingSession).getBriefingSession();
            String briefingSessionJson = BriefingSessionMapper.fromObject(session).toString();

            storageService.save(getSelectedBriefingSessionKey(tripId), briefingSessionJson, 0L);
        }
    }

    public static void removeSelectedBriefingSession(String tripId, StorageService storageService) {
        storageService.delete(getSelectedBriefingSessionKey(tripId));
    }

    /**
     * Returns null when nothing is stored for the trip. Otherwise the stored JSON is parsed and
     * mapped back to the model written by saveSelectedBriefingSession.
     */
    @Nullable
    public static BriefingSession loadSelectedBriefingSession(String tripId, StorageService storageService, SCRATCHJsonParser jsonParser) {
        String json = storageService.load(getSelectedBriefingSessionKey(tripId));
        if (json != null) {
            return BriefingSessionMapper.toObject(jsonParser.parse(json).getObject());
        } else {
            return null;
        }
    }

    /**
     * Trip id "abc" gives "abc_selectedBriefingSession"; save, load and remove all go through this
     * key.
     */
    public static String getSelectedBriefingSessionKey(String tripId) {
        return tripId + "_selectedBriefingSession";
    }

    /**
     * Does the same lookup as loadSelectedBriefingSession, but wraps the model in a
     * BriefingSessionViewDataImpl with true as its second argument.
     */
    @Nullable
    public static BriefingSessionViewData loadSelectedBriefingSessionViewData(String tripId, StorageService storageService, SCRATCHJsonParser jsonParser) {
        String json = storageService.load(getSelectedBriefingSessionKey(tripId));
        if (json != null) {
            BriefingSession session = BriefingSessionMapper.toObject(jsonParser.parse(json).getObject());
            return new BriefingSessionViewDataImpl(session, true);
        } else {
            return null;
        }
    }

    /**
     * The order of tests matters: today comes first, then tomorrow (now plus one day), then same
     * week. That way today and tomorrow win over the weekday name, and anything else falls back to
     * yyyy-MM-dd. The parse and both formatters use the given zone.
     */
    static String getRelativeDate(LocaleService localeService, LocalizationService localizationService, String isoDateString, SCRATCHDateProvider scratchDateProvider, TimeZone timeZone) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", LocaleHelper.locale(localeService));
        dateFormat.setTimeZone(timeZone);
        DateFormat dayOfWeekFormat = new SimpleDateFormat(DATE_DAY_OF_WEEK_TEMPLATE, LocaleHelper.locale(localeService));
        dayOfWeekFormat.setTimeZone(timeZone);
        Date date = JaldedorDateParser.toDate(isoDateString, timeZone);

        if (SCRATCHDateUtils.isSameDay(date, scratchDateProvider.now())) {
            return localizationService.stringForKey("today");
        } else if (SCRATCHDateUtils.isSameDay(SCRATCHDateUtils.addDays(scratchDateProvider.now(), 1L), date)) {
            return localizationService.stringForKey("tomorrow");
        } else if (SCRATCHDateUtils.isSameWeek(date, scratchDateProvider.now())) {
            return dayOfWeekFormat.format(date);
        }

        return dateFormat.format(date);
    }

    /**
     * Public entry point that evaluates relative dates in the JVM default time zone.
     */
    public static String getRelativeDate(LocaleService localeService, LocalizationService localizationService, String isoDateString, SCRATCHDateProvider scratchDateProvider) {
        return getRelativeDate(localeService, localizationService, isoDateString, scratchDateProvider, TimeZone.getDefault());
    }

    /**
     * Null or empty input gives "". Otherwise the result is "<relative date> - <short time>", both
     * read from the same string.
     */
    public static String getRelativeDateTime(LocaleService localeService, LocalizationService localizationService, String isoDateTimeString, SCRATCHDateProvider scratchDateProvider) {
        if (SCRATCHStringUtils.isNotEmpty(isoDateTimeString)) {
            return getRelativeDate(localeService, localizationService, isoDateTimeString, scratchDateProvider) + " - " + getTime(localeService, isoDateTimeString);
        } else {
            return "";
        }
    }

    /**
     * Works like getRelativeDateTime, but always shows the medium date with the year removed
     * instead of a relative label.
     */
    public static String getFullDateTime(LocaleService localeService, LocalizationService localizationService, String isoDateTimeString) {
        if (SCRATCHStringUtils.isNotEmpty(isoDateTimeString)) {
            return getMediumDateInstanceWithoutYears(localeService).format(JaldedorDateParser.toDate(isoDateTimeString)) + " - " + getTime(localeService, isoDateTimeString);
        } else {
            return "";
        }
    }

    /**
     * Takes the locale's MEDIUM date pattern and deletes the year letters together with
     * neighbouring separators and quoted literals, so "MMM d, y" becomes "MMM d". The cast assumes
     * DateFormat returns a SimpleDateFormat for this locale.
     */
    private static DateFormat getMediumDateInstanceWithoutYears(LocaleService localeService) {
        final SimpleDateFormat dateFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.MEDIUM, LocaleHelper.locale(localeService));
        String newPattern = dateFormat.toPattern().replaceAll("([^\\p{Alpha}\']|(\'[\\p{Alpha}]+\'))*y+([^\\p{Alpha}\']|(\'[\\p{Alpha}]+\'))*", "");
        dateFormat.applyPattern(newPattern);
        return dateFormat;
    }

    /**
     * Formats only the time, in the locale's SHORT style, after parsing the string in the default
     * time zone.
     */
    public static String getTime(LocaleService localeService, String isoDateString) {
        return SimpleDateFormat.getTimeInstance(DateFormat.SHORT, LocaleHelper.locale(localeService)).format(JaldedorDateParser.toDate(isoDateString));
    }

    /**
     * Both ends must be non-empty, otherwise the result is "". The output is "start - end", built
     * with one SHORT time formatter.
     */
    public static String getTimeSlot(LocaleService localeService, String isoDateStringStart, String isoDateStringEnd) {
        if (SCRATCHStringUtils.isNotEmpty(isoDateStringStart) && SCRATCHStringUtils.isNotEmpty(isoDateStringEnd)) {
            DateFormat formatter = SimpleDateFormat.getTimeInstance(DateFormat.SHORT, LocaleHelper.locale(localeService));
            Date dateStart = JaldedorDateParser.toDate(isoDateStringStart);
            Date dateEnd = JaldedorDateParser.toDate(isoDateStringEnd);
            return formatter.format(dateStart) + " - " + formatter.format(dateEnd);
        } else {
            return "";
        }
    }

    /**
     * The briefing must fall strictly between departure takeoff and arrival landing. With
     * futureOnly true it must also be on the same day as now or later; with false it must be
     * strictly after now.
     */
    public static boolean isValidBriefingDate(String briefingStartTime, Trip trip, boolean futureOnly) {
        boolean isDateInTripRange;
        Date arrivalLandingDate = JaldedorDateParser.toDate(trip.arrivalLandingDate());
        Date departureTakeoffDate = JaldedorDateParser.toDate(trip.departureTakeoffDate());
        Date briefingDate = JaldedorDateParser.toDate(briefingStartTime);
        Date now = new Date();

        // A briefing with any missing date is never valid
        if (briefingDate != null && arrivalLandingDate != null && departureTakeoffDate != null) {
            isDateInTripRange = briefingDate.before(arrivalLandingDate) && briefingDate.after(departureTakeoffDate);
        } else {
            isDateInTripRange = false;
        }

        if (futureOnly) {
            // If any date was null, isDateInTripRange is false and the && stops before
            // briefingDate is dereferenced.
            return isDateInTripRange && (SCRATCHDateUtils.isSameDay(briefingDate, now) || briefingDate.after(now));
        } else {
            return isDateInTripRange && briefingDate.after(now);
        }
    }

    /**
     * Reads the timestamp stored under the trip id plus "_destinationRepLastUpdated". Without one
     * it returns "". Otherwise it returns the localized "last_updated" text followed by the
     * elapsed time from that timestamp to now.
     */
    public static String getLastUpdatedText(Trip trip, StorageService storageService, TimeAgoService timeAgoService, LocalizationService localizationService) {
        String lastDateUpdated = storageService.load(trip.id() + "_destinationRepLastUpdated");

        if (lastDateUpdated != null) {
            Date lastUpdatedDate = JaldedorDateParser.toDate(lastDateUpdated);
            return localizationService.stringForKey("last_updated") + " " + timeAgoService.timeAgo(new Date(), lastUpdatedDate);
        } else {
            return "";
        }
    }
}
