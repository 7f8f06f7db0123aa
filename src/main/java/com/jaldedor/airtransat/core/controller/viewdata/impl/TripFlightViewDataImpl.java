/*
 * Adapts one TripFlight model into display strings for a trip timeline: airport codes, cities,
 * flight number, local times, a flight duration, a "+N" day offset and a spoken description built
 * from these parts. Local times come from the flight's departure and arrival date strings, parsed
 * by DateFormatterService. Duration comes from the zoned date strings, which are converted to UTC
 * so both ends sit on one clock. Layover text is not computed here; callers set it and read it
 * back. Most methods need the two injected services, which CoreScope sets at construction and
 * again after deserialization.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.logging.SCRATCHLogLevel;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.LocalizedString;
import com.jaldedor.airtransat.core.controller.viewdata.TripFlightViewData;
import com.jaldedor.airtransat.core.model.TripFlight;
import com.jaldedor.airtransat.core.model.TripFlightTraveler;
import com.jaldedor.airtransat.core.model.TripTraveler;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.formatting.ATDateUtils;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public class TripFlightViewDataImpl implements TripFlightViewData {

    /**
     * Source model for nearly every accessor; it is serialized with the view data.
     */
    private TripFlight tripFlight;

    /**
     * Set only through setLayoverTime, so it stays null until a caller supplies it.
     */
    private String layoverTime;

    private String accessibleLayoverTime;

    /**
     * Transient, so it is null after deserialization until readObject re-injects it. It is
     * package-private so the injector in this package can assign it.
     */
    transient DateFormatterService dateFormatterService;

    transient LocalizationService localizationService;

    public TripFlightViewDataImpl(TripFlight tripFlight) {

        // Fills dateFormatterService and localizationService; without this the date, duration and
        // description methods have no services to call.
        CoreScope.get().inject(this);

        this.tripFlight = tripFlight;
    }

    @Override
    public String departureAirportCode() {
        return tripFlight.departureAirportCode();
    }

    @Override
    public String departureCity() {
        return tripFlight.departureCityName();
    }

    @Override
    public String arrivalAirportCode() {
        return tripFlight.arrivalAirportCode();
    }

    @Override
    public String arrivalCity() {
        return tripFlight.arrivalCityName();
    }

    @Override
    public String flightNumber() {
        // Code-share flights show the code-share number instead of the flight's own number;
        // operatingAirline applies the same rule.
        return tripFlight.codeShareFlight() ? tripFlight.codeShareFlightNumber() : tripFlight.flightNumber();
    }

    @Override
    public String departureDate() {

        // Any exception from parsing or formatting is logged and turned into a null result, so
        // callers must accept null.
        try {
            Date departureDate = referenceDate();

            // Short date and time come from the same parsed Date, joined by one space.
            return dateFormatterService.formatDateShort(departureDate) + " " +
                    dateFormatterService.formatTime(departureDate);
        } catch (Exception e) {
            SCRATCHLogger.log(SCRATCHLogLevel.ERROR, "unable to format flight departure date");
        }

        return null;
    }

    @Override
    public String departureDateLong() {

        try {
            Date departureDate = referenceDate();

            // Capitalizes the first letter of the formatter's long date text.
            return SCRATCHStringUtils.capitalize(dateFormatterService.formatDate(departureDate));
        } catch (Exception e) {
            SCRATCHLogger.log(SCRATCHLogLevel.ERROR, "unable to format flight departure date");
        }

        return null;
    }

    @Override
    public String departureZonedDate() {
        return this.tripFlight.departureZonedDate();
    }

    @Override
    public String arrivalZonedDate() {
        return this.tripFlight.arrivalZonedDate();
    }

    /**
     * Parses the local departure string with seconds. It has no try block, so parse errors reach
     * its caller, including getArrivalOffsetForDate.
     */
    @Override
    public Date referenceDate() {
        return dateFormatterService.convertToDateWithSeconds(tripFlight.departureDate());
    }

    /**
     * Same parse as referenceDate, applied to the arrival string; only the day offset uses it.
     */
    private Date arrivalDate() {
        return dateFormatterService.convertToDateWithSeconds(tripFlight.arrivalDate());
    }

    @Override
    public String departureTime() {

        return formatTime(tripFlight.departureDate());
    }

    @Override
    public String arrivalTime() {

        return formatTime(tripFlight.arrivalDate());
    }

    /**
     * Shared by departureTime and arrivalTime. It parses the given local string and returns only
     * its time, or null after logging if either step throws.
     */
    private String formatTime(String date) {

        try {
            Date departureDate = dateFormatterService.convertToDateWithSeconds(date);

            return dateFormatterService.formatTime(departureDate);
        } catch (Exception e) {
            SCRATCHLogger.log(SCRATCHLogLevel.ERROR, "unable to format flight departure date");
        }

        return null;
    }

    @Override
    public String duration() {
        return SCRATCHStringUtils.defaultString(getToFormatDuration(false));
    }

    /**
     * Returns null when either zoned string is blank or fails to convert; duration and
     * accessibleDuration turn that null into an empty string. When isAccessible is true it uses
     * localized full words instead of the h and m suffixes.
     */
    @Nullable
    private String getToFormatDuration(boolean isAccessible) {

        String departureZonedDate = this.tripFlight.departureZonedDate();
        String arrivalZonedDate = this.tripFlight.arrivalZonedDate();

        if (SCRATCHStringUtils.isNotBlank(departureZonedDate) && SCRATCHStringUtils.isNotBlank(arrivalZonedDate)) {
            // Both ends go through the same UTC conversion, so their difference is elapsed time
            // rather than a gap between two local clocks.
            Date arrivalDate = dateFormatterService.convertToUtcDateWithSeconds(arrivalZonedDate);
            Date departureDate = dateFormatterService.convertToUtcDateWithSeconds(departureZonedDate);

            if (departureDate != null && arrivalDate != null) {
                long hours = SCRATCHDateUtils.hoursBetweenDates(departureDate, arrivalDate);
                // Minutes are what remains after whole hours. If hoursBetweenDates gives 3 and
                // minutesBetweenDates gives 225, minutes is 225 - 180 = 45.
                long minutes = SCRATCHDateUtils.minutesBetweenDates(departureDate, arrivalDate) - (hours * 60);

                String hoursLabel;
                String minutesLabel;

                StringBuilder durationBuilder = new StringBuilder();
                // Hours are written only when positive. For example, 0 hours and 50 minutes builds
                // " 50m", which is trimmed to "50m".
                if (hours > 0) {
                    durationBuilder.append(hours);
                    if (isAccessible) {
                        // A count of 1 uses the singular DURATION_HOUR key and any larger count
                        // uses DURATION_HOURS; the space before the word appears only in this
                        // accessible form.
                        hoursLabel = hours > 1 ?
                                localizationService.stringForKey(LocalizedString.DURATION_HOURS.key()) :
                                localizationService.stringForKey(LocalizedString.DURATION_HOUR.key());
                        durationBuilder.append(" ");
                    } else {
                        hoursLabel = "h";
                    }
                    durationBuilder.append(hoursLabel);
                }
                if (minutes > 0) {
                    // The leading space separates minutes from hours. With 3 hours and 45 minutes
                    // the short form is "3h 45m".
                    durationBuilder.append(" ").append(minutes);
                    if (isAccessible) {
                        // The singular or plural minutes word follows the same rule as hours: 1
                        // takes DURATION_MINUTE_LONG and any larger count takes
                        // DURATION_MINUTES_LONG.
                        minutesLabel = minutes > 1 ?
                                localizationService.stringForKey(LocalizedString.DURATION_MINUTES_LONG.key()) :
                                localizationService.stringForKey(LocalizedString.DURATION_MINUTE_LONG.key());
                        durationBuilder.append(" ");
                    } else {
                        minutesLabel = "m";
                    }
                    durationBuilder.append(minutesLabel);
                }

                // Trim removes the leading space when no hours were written. A zero duration
                // becomes an empty string here rather than null.
                return durationBuilder.toString().trim();
            }
        }

        return null;
    }

    @Override
    public String accessibleDuration() {
        return SCRATCHStringUtils.defaultString(getToFormatDuration(true));
    }

    @Override
    public String getArrivalOffset() {
        Date arrivalDate = arrivalDate();
        return getArrivalOffsetForDate(arrivalDate);
    }

    @Override
    public String codeShareAirline() {
        return tripFlight.codeShareAirline();
    }

    @Override
    public String codeShareFlightNumber() {
        return tripFlight.codeShareFlightNumber();
    }

    @Override
    public boolean isCodeShareFlight() {
        return tripFlight.codeShareFlight();
    }

    /**
     * Returns "+N" when the arrival's calendar day is N days after the departure's. It returns an
     * empty string for the same day, an earlier day or a null arrival.
     */
    private String getArrivalOffsetForDate(Date arrivalDate) {

        if (arrivalDate == null) {
            return "";
        }

        Date dateAtStartOfDay = ATDateUtils.dateAtStartOfDay(referenceDate());
        Date tripEndDateAtStartOfDay = ATDateUtils.dateAtStartOfDay(arrivalDate);

        // Dividing the start-of-day gap by one day in milliseconds and rounding absorbs days that
        // are not exactly 24 hours long: a 23-hour gap is 0.958 and rounds to 1. For example,
        // departing at 22:00 and arriving at 06:00 the next day gives "+1".
        long dayDiff = Math.round((tripEndDateAtStartOfDay.getTime() - dateAtStartOfDay.getTime()) / (double) TimeUnit.DAYS.toMillis(1));

        if (dayDiff > 0) {
            return "+" + dayDiff;
        } else {
            return "";
        }
    }

    private String accessibleOffsetDescription() {

        // Stripping "+" turns "+2" into "2", the bare count the localized sentence expects.
        String offset = getArrivalOffset().replace("+", "");
        if (SCRATCHStringUtils.isNotEmpty(offset)) {
            // A count of 1 takes the singular-day key and any other nonempty count takes the
            // plural key; no offset yields an empty phrase.
            if (offset.equals("1")) {
                return localizationService.stringForKey(LocalizedString.ACCESSIBILITY_FLIGHT_STATUS_DESCRIPTION_ARRIVING_1_DAY_OFFSET.key(), offset);
            }
            return localizationService.stringForKey(LocalizedString.ACCESSIBILITY_FLIGHT_STATUS_DESCRIPTION_ARRIVING_DAYS_OFFSET.key(), offset);
        } else {
            return "";
        }
    }

    @Override
    public String accessibleDescription() {

        // Fills the template in this order: departure city and code, departure time, arrival city
        // and code, arrival time, day-offset phrase and accessible duration. Null times from
        // formatTime are passed to the lookup unchanged.
        String accessibleDescription = localizationService.stringForKey(LocalizedString.ACCESSIBILITY_FLIGHT_STATUS_DESCRIPTION_WITH_DURATION.key(),
                departureCity() + ", " + departureAirportCode(),
                departureTime(),
                arrivalCity() + ", " + arrivalAirportCode(),
                arrivalTime(),
                accessibleOffsetDescription(),
                accessibleDuration());

        return accessibleDescription;
    }

    @Override
    public boolean departure() {
        // True for any flight not flagged as a return flight.
        return !this.tripFlight.returnFlight();
    }

    @Override
    public boolean train() {
        return this.tripFlight.train();
    }

    @Override
    public boolean start() {
        return this.tripFlight.start();
    }

    @Override
    public boolean end() {
        return this.tripFlight.end();
    }

    @Override
    public boolean hasLayover() {
        // Reports a layover whenever the flight is not flagged as the end segment; it checks no
        // other field.
        return !this.tripFlight.end();
    }

    @Override
    public String layoverTime() {
        return layoverTime;
    }

    @Override
    public void setLayoverTime(String layoverTime) {
        this.layoverTime = layoverTime;
    }

    @Override
    public String accessibleLayoverTime() {
        return accessibleLayoverTime;
    }

    @Override
    public void setAccessibleLayoverTime(String layoverTime) {
        this.accessibleLayoverTime = layoverTime;
    }

    @Override
    public String equipment() {
        return this.tripFlight.equipment();
    }

    @Override
    public boolean hasBluebox() {
        return this.tripFlight.hasBluebox();
    }

    @Override
    @Nullable
    public String operatingAirline() {
        // Code-share flights report the code-share airline, matching flightNumber;
        // operatingAirlineName below reads the model without that switch.
        return this.tripFlight.codeShareFlight() ? this.tripFlight.codeShareAirline() : this.tripFlight.operatingAirline();
    }

    @Override
    @Nullable
    public String operatingAirlineName() {
        return this.tripFlight.operatingAirlineName();
    }

    @Override
    public List<TripTraveler> travelers() {
        return this.tripFlight.travelers();
    }

    @Override
    public List<TripFlightTraveler> flightTravelers() {
        return this.tripFlight.flightTravelers();
    }

    @Override
    public TripFlight tripFlight() {
        return this.tripFlight;
    }

    /**
     * Java serialization calls this private hook. defaultReadObject restores tripFlight and both
     * layover strings, and the transient services stay null until CoreScope injects them again.
     */
    private void readObject(ObjectInputStream aInputStream) throws ClassNotFoundException, IOException {

        aInputStream.defaultReadObject();

        CoreScope.get().inject(this);
    }
}
