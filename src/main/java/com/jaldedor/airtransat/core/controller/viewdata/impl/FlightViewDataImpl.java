/*
 * Turns an ordered list of flight legs into display values for one itinerary. The first leg
 * supplies the departure times, flight number, duration, aircraft, flags and follow state, and the
 * last leg supplies the arrival times and the overall, flight and arrival statuses. The
 * constructor fills the service fields through the scope injector before it resolves both
 * airports, and every later formatting call depends on that injection. Day offsets are counted
 * from the start of the reference departure day. Follow state is written for every leg but read
 * from the first leg only.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservableCombineLatest;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.LocalizedString;
import com.jaldedor.airtransat.core.controller.viewdata.FlightViewData;
import com.jaldedor.airtransat.core.model.AirlineConfig;
import com.jaldedor.airtransat.core.model.Airport;
import com.jaldedor.airtransat.core.model.City;
import com.jaldedor.airtransat.core.model.Country;
import com.jaldedor.airtransat.core.model.DelayType;
import com.jaldedor.airtransat.core.model.Flight;
import com.jaldedor.airtransat.core.model.FlightStatus;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.airport.AirportService;
import com.jaldedor.airtransat.core.service.config.ConfigService;
import com.jaldedor.airtransat.core.service.config.RemoteConfigService;
import com.jaldedor.airtransat.core.service.favorites.FavoriteFlightsService;
import com.jaldedor.airtransat.core.service.formatting.ATDateUtils;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

public class FlightViewDataImpl implements FlightViewData {

    /**
     * Last fallback in getOperatingAirlineName, used when neither the remote airline list nor the
     * departure flight supplies a name.
     */
    private static final String DEFAULT_OPERATING_AIRLINE_NAME = "";
    /**
     * Used with matches(), so the whole flight number must be at least two letters followed only
     * by digits; for "AB123", group 1 is "AB" and group 2 is "123".
     */
    private static final Pattern FLIGHT_NUMBER_OPERATING_AIRLINE_PATTERN = Pattern.compile("^([a-zA-Z]{2,})([0-9]+)");

    /**
     * The list constructor sets this to 0; the int-only constructor stores the given value and
     * sets no other field.
     */
    private int type;
    private List<Flight> flights;
    /**
     * First leg, used for departure data, flight number, flags, follow state and equality.
     */
    private Flight departureFlight;
    /**
     * Last leg, used for arrival data and statuses; it is the same object as departureFlight when
     * the list has one element.
     */
    private Flight arrivalFlight;
    /**
     * These are package-private so the scope injector can assign them directly, and transient so
     * Java serialization skips them; they stay null until injection runs.
     */
    transient DateFormatterService dateFormatterService;
    transient FavoriteFlightsService favoriteFlightsService;
    transient AirportService airportService;
    transient ConfigService configService;
    transient LocaleService localeService;
    transient LocalizationService localizationService;
    transient RemoteConfigService remoteConfigService;
    /**
     * Both airports are resolved once in the constructor, from the first leg's origin code and the
     * last leg's destination code, and the city, country and name getters reuse them.
     */
    private Airport originAirport;
    private Airport destinationAirport;

    public FlightViewDataImpl(int type) {
        this.type = type;
    }

    /**
     * The list must not be empty, because get(0) fails on an empty list. Injection must run before
     * the airport lookups, since those use airportService.
     */
    public FlightViewDataImpl(List<Flight> flights) {
        this.type = 0;
        this.flights = flights;
        CoreScope.get().inject(this);
        this.departureFlight = flights.get(0);
        this.arrivalFlight = flights.get(flights.size() - 1);
        this.originAirport = airportService.findAirport(departureFlight.getOrigin());
        this.destinationAirport = airportService.findAirport(arrivalFlight.getDestination());
    }

    private String getLang() {
        return localeService.getLanguage();
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getFlightNumber() {
        return departureFlight.getFlightNumber();
    }

    @Override
    public String getFormattedDate() {
        return dateFormatterService.formatDate(getReferenceDate());
    }

    @Override
    public String getFormattedDateMedium() {
        return dateFormatterService.formatDateMedium(getReferenceDate());
    }

    /**
     * The base day for both formatted dates and for every day-offset calculation: the departure
     * leg's best available departure date.
     */
    @Override
    public Date getReferenceDate() {
        return departureFlight.getBestAvailableDepartureDate();
    }

    @Override
    public Date getScheduledDepartureDate() {
        return departureFlight.getScheduledDepartureDate();
    }

    @Override
    public String getShortDepartureDate() {
        return dateFormatterService.formatDateSmall(departureFlight.getScheduledDepartureDate());
    }

    @Override
    public String getDepartureDate() {
        return dateFormatterService.formatDate(departureFlight.getBestAvailableDepartureDate());
    }

    @Override
    public String getArrivalDate() {
        return dateFormatterService.formatDate(arrivalFlight.getBestAvailableArrivalDate());
    }

    /**
     * The must-call flag decides first: a canceled flight is reported as CANCELED only when
     * must-call is also set, and any other must-call flight becomes NOT_AVAILABLE. Otherwise the
     * last leg's own general status is returned.
     */
    @Override
    public FlightStatus getGeneralStatus() {
        if (flightCanceled() && mustCall()) {
            return FlightStatus.CANCELED;
        }
        if (mustCall()) {
            return FlightStatus.NOT_AVAILABLE;
        }
        return arrivalFlight.getGeneralStatus();
    }

    /**
     * Prefers a non-empty delay reason from the last leg, then one from the first leg; returns
     * null when both are null or empty.
     */
    @Override
    public String getDelayReason() {
        if (arrivalFlight.getDelayReason() != null && !arrivalFlight.getDelayReason().isEmpty()) {
            return arrivalFlight.getDelayReason();
        } else if (departureFlight.getDelayReason() != null && !departureFlight.getDelayReason().isEmpty()) {
            return departureFlight.getDelayReason();
        }
        return null;
    }

    /**
     * Both null and zero become null, so a non-null result always means a real delay.
     */
    @Override
    public Integer getDelayAtArrival() {
        if (arrivalFlight.getDelayAtArrival() == null || arrivalFlight.getDelayAtArrival() == 0) {
            return null;
        }
        return arrivalFlight.getDelayAtArrival();
    }

    /**
     * Checks run in priority order. A CANCELED flight or general status wins first. While the
     * flight status is AIR, only a departure delay counts, so an arrival delay alone gives
     * NO_DELAY. Otherwise an arrival delay outranks a departure delay: with flight status
     * SCHEDULED and both ends DELAYED, the result is AT_ARRIVAL.
     */
    @Override
    public DelayType getDelayType() {
        if (getFlightStatus() == FlightStatus.CANCELED || getGeneralStatus() == FlightStatus.CANCELED) {
            return DelayType.CANCELED;
        }
        else if (getFlightStatus() == FlightStatus.AIR) {
            if (getDepartureStatus() == FlightStatus.DELAYED) {
                return DelayType.AT_DEPARTURE_ON_FLIGHT;
            } else {
                return DelayType.NO_DELAY;
            }
        }
        else if (getArrivalStatus() == FlightStatus.DELAYED) {
            return DelayType.AT_ARRIVAL;
        }
        else if (getDepartureStatus() == FlightStatus.DELAYED) {
            return DelayType.AT_DEPARTURE;
        }
        else {
            return DelayType.NO_DELAY;
        }
    }

    @Override
    public FlightStatus getDepartureStatus() {
        return departureFlight.getDepartureStatus();
    }

    @Override
    public FlightStatus getArrivalStatus() {
        return arrivalFlight.getArrivalStatus();
    }

    @Override
    public FlightStatus getFlightStatus() {
        return arrivalFlight.getFlightStatus();
    }

    /**
     * City getters return null when the airport has no city; country getters also return null when
     * the city has no country.
     */
    @Nullable
    @Override
    public String getDepartureCity() {
        City city = originAirport.city();
        return city != null ? city.name() : null;
    }

    @Nullable
    @Override
    public String getDepartureCountry() {
        City city = originAirport.city();

        if (city != null) {
            Country country = city.country();

            return country != null ? country.name() : null;
        }

        return null;
    }

    @Nullable
    @Override
    public String getDepartureAirportCode() {
        return departureFlight.getOrigin();
    }

    @Nullable
    @Override
    public String getDepartureAirportName() {
        return originAirport.name();
    }

    /**
     * The reference date is this same best departure date, so the day difference here is zero and
     * the result is empty text.
     */
    @Override
    public String getDepartureOffset() {
        return getDepartureOffsetForDate(departureFlight.getBestAvailableDepartureDate());
    }

    @Override
    public String getDepartureTime() {
        return dateFormatterService.formatTime(departureFlight.getBestAvailableDepartureDate());
    }

    @Override
    public String getDepartureDateShort() {
        return dateFormatterService.formatDateShort(departureFlight.getBestAvailableDepartureDate());
    }

    /**
     * Returns null, not empty text, when there is no estimated date; the matching offset getter
     * returns empty text for the same case.
     */
    @Override
    public String getEstimatedDepartureTime() {
        return departureFlight.getEstimatedDepartureDate() != null ?
                dateFormatterService.formatTime(departureFlight.getEstimatedDepartureDate()) : null;
    }

    @Override
    public String getEstimatedDepartureOffset() {
        return getDepartureOffsetForDate(departureFlight.getEstimatedDepartureDate());
    }

    @Override
    public String getEstimatedDepartureDateShort() {
        return dateFormatterService.formatDateShort(departureFlight.getEstimatedDepartureDate());
    }

    @Override
    public String getScheduledDepartureTime() {
        return departureFlight.getScheduledDepartureDate() != null ?
                dateFormatterService.formatTime(departureFlight.getScheduledDepartureDate()) : null;
    }

    @Override
    public String getScheduledDepartureOffset() {
        return getDepartureOffsetForDate(departureFlight.getScheduledDepartureDate());
    }

    @Override
    public String getScheduledDepartureDateShort() {
        return dateFormatterService.formatDateShort(departureFlight.getScheduledDepartureDate());
    }

    @Override
    public String getEstimatedArrivalTime() {
        return arrivalFlight.getEstimatedArrivalDate() != null ?
                dateFormatterService.formatTime(arrivalFlight.getEstimatedArrivalDate()) : null;
    }

    @Override
    public String getEstimatedArrivalOffset() {
        return getArrivalOffsetForDate(arrivalFlight.getEstimatedArrivalDate());
    }

    @Override
    public String getEstimatedArrivalDateShort() {
        return dateFormatterService.formatDateShort(arrivalFlight.getEstimatedArrivalDate());
    }

    @Override
    public String getScheduledArrivalTime() {
        return arrivalFlight.getScheduledArrivalDate() != null ?
                dateFormatterService.formatTime(arrivalFlight.getScheduledArrivalDate()) : null;
    }

    @Override
    public String getScheduledArrivalOffset() {
        return getArrivalOffsetForDate(arrivalFlight.getScheduledArrivalDate());
    }

    @Override
    public String getScheduledArrivalDateShort() {
        return dateFormatterService.formatDateShort(arrivalFlight.getScheduledArrivalDate());
    }

    @Nullable
    @Override
    public String getArrivalCity() {
        City city = destinationAirport.city();
        return city != null ? city.name() : null;
    }

    @Nullable
    @Override
    public String getArrivalCountry() {
        City city = destinationAirport.city();

        if (city != null) {
            Country country = city.country();

            return country != null ? country.name() : null;
        }

        return null;
    }

    @Nullable
    @Override
    public String getArrivalAirportCode() {
        return arrivalFlight.getDestination();
    }

    @Nullable
    @Override
    public String getArrivalAirportName() {
        return destinationAirport.name();
    }

    @Override
    public String getArrivalOffset() {
        return getArrivalOffsetForDate(arrivalFlight.getBestAvailableArrivalDate());
    }

    /**
     * Truncates both dates to the start of their day, then rounds the millisecond gap divided by
     * one day, so a 23- or 25-hour gap between the two midnights still counts as one day. For a
     * reference at 22:00 on day 1 and an arrival at 06:00 on day 3, the result is "+2". The same
     * day or a null date gives empty text.
     */
    private String getArrivalOffsetForDate(Date date) {
        if (date == null) {
            return "";
        }

        Date departureDate = ATDateUtils.dateAtStartOfDay(getReferenceDate());
        date = ATDateUtils.dateAtStartOfDay(date);

        long offset = Math.round((date.getTime() - departureDate.getTime()) / (double) TimeUnit.DAYS.toMillis(1));

        return offset != 0 ? "+" + offset : "";
    }

    /**
     * Counts days from the given date forward to the reference day, both truncated to the start of
     * day. TimeUnit.convert truncates toward zero, so a 23-hour gap gives 0 and no marker, while a
     * full 24-hour gap gives "-1".
     */
    private String getDepartureOffsetForDate(Date date) {
        if (date == null) {
            return "";
        }

        Date departureDate = ATDateUtils.dateAtStartOfDay(getReferenceDate());
        date = ATDateUtils.dateAtStartOfDay(date);

        long offset = TimeUnit.DAYS.convert(departureDate.getTime() - date.getTime(), TimeUnit.MILLISECONDS);
        return offset != 0 ? "-" + offset : "";
    }

    @Override
    public String getArrivalTime() {
        return dateFormatterService.formatTime(arrivalFlight.getBestAvailableArrivalDate());
    }

    @Override
    public String getArrivalDateShort() {
        return dateFormatterService.formatDateShort(arrivalFlight.getBestAvailableArrivalDate());
    }

    /**
     * Reads the departure leg's duration as hours:minutes, so "7:5" becomes "7h 05m". A null or
     * empty value, fewer than two parts or non-numeric parts give empty text, and any parts after
     * the second are ignored.
     */
    @Override
    public String getDuration() {
        String[] durationSplitArray = getDurationSplitArray();

        if (durationSplitArray == null || durationSplitArray.length <= 1) {
            return "";
        }

        try {
            return String.format("%dh %02dm", Integer.parseInt(durationSplitArray[0]), Integer.parseInt(durationSplitArray[1]));
        }
        catch (NumberFormatException ignored) {
            return "";
        }
    }

    /**
     * Returns null for a null or empty duration; otherwise splits on a quoted, literal colon.
     */
    @Nullable
    private String[] getDurationSplitArray() {
        String duration = departureFlight.getDuration();

        if (SCRATCHStringUtils.isNullOrEmpty(duration)) {
            return null;
        }

        return duration.split(Pattern.quote(":"));
    }

    /**
     * Only counts above 1 take the plural unit key, so 0 and 1 both use the singular. The
     * localized unit words are joined into the format pattern itself, so "2:05" gives "2 <hours
     * text> 05 <minutes text>". A parse failure or a short split gives empty text.
     */
    @Override
    public String accessibleDuration() {
        String[] durationSplitArray = getDurationSplitArray();

        if (durationSplitArray != null && durationSplitArray.length > 1) {
            try {
                int hours = Integer.parseInt(durationSplitArray[0]);
                int minutes = Integer.parseInt(durationSplitArray[1]);

                LocalizedString hourString = hours > 1 ? LocalizedString.DURATION_HOURS : LocalizedString.DURATION_HOUR;
                LocalizedString minuteString = minutes > 1 ? LocalizedString.DURATION_MINUTES_LONG : LocalizedString.DURATION_MINUTE_LONG;

                String durationStringToLocalize = "%d " + localizationService.stringForKey(hourString.key()) + " %02d " + localizationService.stringForKey(minuteString.key());

                return String.format(durationStringToLocalize, hours, minutes);
            }
            catch (NumberFormatException e) {
                return "";
            }
        }
        else {
            return "";
        }
    }

    /**
     * Maps a fixed set of aircraft codes to display names, ignoring case; any other code is
     * returned unchanged.
     */
    @Override
    public String getAircraftName() {
        String value = departureFlight.getAircraft();

        if (value.equalsIgnoreCase("A310") || value.equalsIgnoreCase("A313")) {
            return "Airbus A310-300";
        }
        else if (value.equalsIgnoreCase("A332")) {
            return "Airbus A330-200";
        }
        else if (value.equalsIgnoreCase("A333")) {
            return "Airbus A330-300";
        }
        else if (value.equalsIgnoreCase("B737") || value.equalsIgnoreCase("B737E")) {
            return "Boeing 737-700";
        }
        else if (value.equalsIgnoreCase("B738") || value.equalsIgnoreCase("B738C")) {
            return "Boeing 737-800";
        }
        else if (value.equalsIgnoreCase("B763")) {
            return "Boeing 767-300";
        }
        return value;
    }

    /**
     * True when the general status is ON_TIME, or when it is ARRIVED with both ends ON_TIME, or
     * SCHEDULED with both ends SCHEDULED.
     */
    @Override
    public boolean shouldHideEstimatedDetails() {
        return getGeneralStatus() == FlightStatus.ON_TIME ||
                (getGeneralStatus() == FlightStatus.ARRIVED && getArrivalStatus() == FlightStatus.ON_TIME && getDepartureStatus() == FlightStatus.ON_TIME) ||
                (getGeneralStatus() == FlightStatus.SCHEDULED && getArrivalStatus() == FlightStatus.SCHEDULED && getDepartureStatus() == FlightStatus.SCHEDULED);
    }

    /**
     * Sends one favorite update per leg, in list order, and combines the resulting observables so
     * the caller can watch all legs together.
     */
    @Override
    public SCRATCHObservableCombineLatest setFollowing(boolean following) {
        List observables = new ArrayList<>();
        for (Flight flight : flights) {
            observables.add(favoriteFlightsService.setFavoriteFlight(flight, following));
        }
        return SCRATCHObservableCombineLatest.newFromList(observables);
    }

    /**
     * Reads only the first leg, although setFollowing writes every leg.
     */
    @Override
    public boolean isFollowed() {
        return favoriteFlightsService.isFlightFavorite(departureFlight);
    }

    /**
     * Returns the departure flight's operating airline when it is set. When it is null or empty
     * and the flight number matches the pattern, returns the leading letters instead ("AB" for
     * "AB123"); otherwise returns the stored null or empty value.
     */
    @Override
    public String getOperatingAirline() {
        String flightNumber = SCRATCHStringUtils.defaultString(getFlightNumber(), "");
        Matcher matcher = FLIGHT_NUMBER_OPERATING_AIRLINE_PATTERN.matcher(flightNumber);

        // Without an operating airline, fall back to the prefix of the flight number
        if (SCRATCHStringUtils.isNullOrEmpty(departureFlight.getOperatingAirline()) && matcher.matches()) {
            return matcher.group(1);
        }
        return departureFlight.getOperatingAirline();
    }

    /**
     * Takes the first emission of the remote airline list and returns the name whose IATA code
     * equals getOperatingAirline(). With no match, it falls back to the departure flight's
     * operating airline name, then to the default constant. The lookup runs inside the map
     * function, so it uses the flight data as it stands when the list arrives.
     */
    @Override
    public SCRATCHPromise<String> getOperatingAirlineName() {
        return SCRATCHPromise.fromSingle(
                remoteConfigService.airlines().first().map(new SCRATCHFunction<List<AirlineConfig>, String>() {
                    @Override
                    public String apply(List<AirlineConfig> airlineConfigs) {
                        for (AirlineConfig airlineConfig : airlineConfigs) {
                            if (airlineConfig.iata().equals(getOperatingAirline())) {
                                return airlineConfig.name();
                            }
                        }
                        return SCRATCHStringUtils.defaultString(departureFlight.getOperatingAirlineName(), DEFAULT_OPERATING_AIRLINE_NAME);
                    }
                })
        );
    }

    /**
     * Parses the digits after the letters when the pattern matches, and otherwise the whole
     * number: "AB123" and "123" both give 123. Anything that fails to parse, including values too
     * large for an int, gives -1.
     */
    @Override
    public int getFlightNumberInt() {
        try {
            String flightNumber = SCRATCHStringUtils.defaultString(getFlightNumber(), "");
            Matcher matcher = FLIGHT_NUMBER_OPERATING_AIRLINE_PATTERN.matcher(flightNumber);
            return Integer.parseInt(matcher.matches() ? matcher.group(2) : flightNumber);
        }
        catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public boolean isShareFlightMailLinkActivated() {
        return configService.isShareFlightMailLinkActivated();
    }

    @Override
    public boolean hasStops() {
        return departureFlight.getStops() > 0;
    }

    /**
     * Both flags are read from the first leg and are true only for the exact value 1.
     */
    @Override
    public boolean mustCall() {
        return departureFlight.getPrepose() == 1;
    }

    @Override
    public boolean flightCanceled() {
        return departureFlight.getCancelledFlight() == 1;
    }

    /**
     * True when getGeneralStatus yields CANCELED or NOT_AVAILABLE, whether through the must-call
     * path or from the last leg itself.
     */
    @Override
    public boolean showContactUsLabel() {
        return getGeneralStatus() == FlightStatus.CANCELED || getGeneralStatus() == FlightStatus.NOT_AVAILABLE;
    }

    /**
     * Returns only the first leg, not the whole list.
     */
    public Flight getFlight() {
        return departureFlight;
    }

    /**
     * Strips the plus sign from the arrival offset. Exactly "1" uses the one-day key; any other
     * count uses the plural key with the count as its argument; no offset gives empty text.
     */
    private String accessibleOffsetDescription() {
        String offset = getArrivalOffset().replace("+", "");

        if (SCRATCHStringUtils.isNotEmpty(offset)) {
            if (offset.equals("1")) {
                return localizationService.stringForKey(
                        LocalizedString.ACCESSIBILITY_FLIGHT_STATUS_DESCRIPTION_ARRIVING_1_DAY_OFFSET.key(), offset);
            }
            else {
                return localizationService.stringForKey(
                        LocalizedString.ACCESSIBILITY_FLIGHT_STATUS_DESCRIPTION_ARRIVING_DAYS_OFFSET.key(), offset);
            }
        }
        else {
            return "";
        }
    }

    /**
     * Passes six arguments in a fixed order: the departure place (city, country, code and airport
     * name joined by commas), departure time, the arrival place, arrival time, day-offset text and
     * duration text. The localized template must expect them in that order.
     */
    @Override
    public String accessibleDescription() {
        return localizationService.stringForKey(LocalizedString.ACCESSIBILITY_FLIGHT_STATUS_DESCRIPTION_WITH_DURATION.key(),
                getDepartureCity() + ", " + getDepartureCountry() + ", " + getDepartureAirportCode() + ", " + getDepartureAirportName(),
                getDepartureTime(),
                getArrivalCity() + ", " + getArrivalCountry() + ", " + getArrivalAirportCode() + ", " + getArrivalAirportName(),
                getArrivalTime(),
                accessibleOffsetDescription(),
                accessibleDuration());
    }

    /**
     * Any operating airline other than the literal "TS", including null, counts as a code-share
     * flight.
     */
    @Override
    public boolean isCodeShareFlight() {
        return !"TS".equals(getOperatingAirline());
    }

    /**
     * Following is hidden for code-share flights and for flights whose last leg reports ARRIVED.
     */
    @Override
    public boolean isFollowFlightHidden(){
        return isCodeShareFlight() || getFlightStatus() == FlightStatus.ARRIVED;
    }

    /**
     * Equality and hashCode use only the first leg, so two instances built from lists with the
     * same first flight are equal even when their later legs differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FlightViewDataImpl that = (FlightViewDataImpl) o;

        return departureFlight.equals(that.departureFlight);
    }

    @Override
    public int hashCode() {
        return departureFlight.hashCode();
    }
}
