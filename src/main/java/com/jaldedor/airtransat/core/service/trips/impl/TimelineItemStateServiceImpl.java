/*
 * Decides whether each trip timeline item is upcoming, inactive or undefined by comparing the
 * provider's current time with a cut-off. The cut-off comes from the trip's takeoff or landing
 * dates, or from dates carried by shuttle and checkout items. calculateItemState picks the cut-off
 * by item type and, for flight-bound types, by timeline section. Boarding passes instead map the
 * state reported by BoardingPassService. viewDataListWithCurrentItem then promotes the first item
 * reporting upcoming() to CURRENT. Every time check reads dateProvider.now() afresh, so results
 * change as time passes and a fixed provider makes them repeatable.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.annimon.stream.Stream;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemCheckoutRoomViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemShuttleViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.model.ItineraryDirection;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.service.boardingpass.BoardingPassService;
import com.jaldedor.airtransat.core.service.trips.TimelineItemStateService;
import com.jaldedor.airtransat.core.utils.JaldedorDateParser;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

import static com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData.State.INACTIVE;
import static com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData.State.UNDEFINED;
import static com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData.State.UPCOMING;

public class TimelineItemStateServiceImpl implements TimelineItemStateService {

    /**
     * Source of the current time for every cut-off comparison; each check makes one now() read.
     */
    private final SCRATCHDateProvider dateProvider;
    /**
     * Consulted only for BOARDING_PASS items, whose state comes from the boarding-pass state
     * rather than from date cut-offs.
     */
    private final BoardingPassService boardingPassService;

    public TimelineItemStateServiceImpl(SCRATCHDateProvider dateProvider, BoardingPassService boardingPassService) {
        this.dateProvider = dateProvider;
        this.boardingPassService = boardingPassService;
    }

    /**
     * Search for the first item in the viewDataList to meet the required condition for CURRENT state.
     * The current item is determined by iterating through the viewDataList and finding the first item that is in the UPCOMING state.
     * This item is then assigned the CURRENT state.
     *
     * @param viewDataList the timeline items.
     * @return the viewDataList with states updated to the new values (current item set to current if found)
     */
    @Override
    public List<TimelineItemViewData> viewDataListWithCurrentItem(@Nonnull List<TimelineItemViewData> viewDataList) {
        // The list is modified in place and the same instance returned; if it is empty or no item
        // is upcoming, nothing changes and no item becomes CURRENT.
        TimelineItemViewData currentItem = Stream.of(viewDataList)
                .filter(TimelineItemViewData::upcoming)
                .findFirst()
                .orElse(null);

        if (currentItem != null) {
            // indexOf finds the first element equal to the match, and the updated item is written
            // back at that position.
            int currentItemIndex = viewDataList.indexOf(currentItem);
            currentItem.setState(TimelineItemViewData.State.CURRENT);
            viewDataList.set(currentItemIndex, currentItem);
        }

        return viewDataList;
    }

    @Override
    public TimelineItemViewData.State calculateItemState(@Nonnull Trip trip, @Nonnull TimelineItemViewData timelineItemViewData) {
        // Each branch returns INACTIVE once its cut-off has been reached and UPCOMING before it.
        // Types not listed, and flight-bound types whose section is neither departure nor return
        // flight, fall through to UNDEFINED.
        switch (timelineItemViewData.type()) {
            // Before departure take off date
            case BAGGAGE_LIST:
            case CUSTOMS:
            case KIDS_CLUB:
            case INSURANCE:
            case PLAN_TRIP: {
                // Example: a takeoff at 10:00 on the 15th gives a cut-off of midnight that day, so
                // these items are inactive from the start of the 15th.
                return isOnDepartureTakeoffDay(trip) ? INACTIVE : UPCOMING;
            }
            // Before departure take off date
            case OPTION_PLUS:
            case SEAT_SELECTION:
                // Example: a takeoff at 10:00 on the 15th makes these items inactive from 10:00 on
                // the 14th.
                return is24HoursBeforeDepartureTakeoffDate(trip) ? INACTIVE : UPCOMING;
            // Before departure take off date
            case SOUVENIRS:
                // Inactive from the same time of day three days before takeoff, e.g. from 10:00 on
                // the 12th for a 10:00 takeoff on the 15th.
                return is3DaysBeforeDepartureTakeoffDate(trip) ? INACTIVE : UPCOMING;
            // Before take off date
            case CHECKIN:
                // Check-in closes two hours before the matching flight's takeoff, e.g. at 08:00
                // for a 10:00 takeoff; the section chooses departure or return takeoff.
                if (isForDepartureFlight(timelineItemViewData)) {
                    return is2HoursBeforeDepartureTakeoffDate(trip) ? INACTIVE : UPCOMING;
                } else if (isForArrivalFlight(timelineItemViewData)) {
                    return is2HoursBeforeArrivalTakeoffDate(trip) ? INACTIVE : UPCOMING;
                }
                // Reached only when the section is neither flight section, which leads to
                // UNDEFINED below.
                break;
            // After take off date (departure) or landing date (return)
            case FLIGHT:
            case PARKING:
                // Departure-section items end once departure takeoff is strictly past;
                // return-section items stay upcoming until return landing is strictly past.
                if (isForDepartureFlight(timelineItemViewData)) {
                    return isAfterDepartureTakeoffDate(trip) ? INACTIVE : UPCOMING;
                } else if (isForArrivalFlight(timelineItemViewData)) {
                    return isAfterArrivalLandingDate(trip) ? INACTIVE : UPCOMING;
                }
                break;
            case AIRPORT_PICKUP:
                // Uses the return takeoff time with a strict comparison, so at the exact takeoff
                // instant the item is still upcoming.
                return isAfterArrivalTakeoffDate(trip) ? INACTIVE : UPCOMING;
            case SHUTTLE:
                // The item must be a TimelineItemShuttleViewData, because the helper casts it.
                return is1DayAfterTransferDate(timelineItemViewData) ? INACTIVE : UPCOMING;
            // After departure takeoff date
            case WELCOME_SESSION:
                // Example: a takeoff on the 15th keeps the welcome session upcoming until the
                // midnight that starts the 16th.
                return is1DayAfterDepartureTakeoffDay(trip) ? INACTIVE : UPCOMING;
            // On arrival takeoff day
            case DESTINATION_ASSISTANCE:
            case EXCURSION:
            case HOTEL:
                // Inactive from midnight of the return takeoff day, including that exact instant.
                return isOnArrivalTakeoffDay(trip) ? INACTIVE : UPCOMING;
            // After checkout date
            case CHECKOUT_ROOM:
                // The item must be a TimelineItemCheckoutRoomViewData; without a checkout time it
                // stays upcoming.
                return isAfterCheckOutDate(timelineItemViewData) ? INACTIVE : UPCOMING;
            // Specific handling using [BoardingPassService]
            case BOARDING_PASS:
                final ItineraryDirection tripItineraryDirection;
                // Any section other than DEPARTURE_FLIGHT, including non-flight sections, is
                // treated as the return direction.
                if (isForDepartureFlight(timelineItemViewData)) {
                    tripItineraryDirection = ItineraryDirection.DEPARTURE;
                } else {
                    tripItineraryDirection = ItineraryDirection.RETURN;
                }

                // The state comes from [BoardingPassService] 'getBoardingPassesState'.
                switch (boardingPassService.getBoardingPassesState(
                        trip.id(),
                        trip.parsedArrivalLandingDate(),
                        tripItineraryDirection
                )) {
                    // AVAILABLE maps to UPCOMING, EXPIRED to INACTIVE, and UNAVAILABLE or any
                    // other value to UNDEFINED. Every inner branch returns, so control never
                    // reaches the outer default.
                    case AVAILABLE:
                        return UPCOMING;
                    case EXPIRED:
                        return INACTIVE;
                    case UNAVAILABLE:
                    default:
                        return UNDEFINED;

                }
            default:
                break;
        }

        return UNDEFINED;
    }

    // Timeline Conditions
    private boolean isForDepartureFlight(@Nonnull TimelineItemViewData timelineItemViewData) {
        // Identity comparison on the section enum; a section other than the two flight sections
        // matches neither helper.
        return timelineItemViewData.timelineSection() == TimelineItemViewData.TimelineSection.DEPARTURE_FLIGHT;
    }

    private boolean isForArrivalFlight(@Nonnull TimelineItemViewData timelineItemViewData) {
        return timelineItemViewData.timelineSection() == TimelineItemViewData.TimelineSection.RETURN_FLIGHT;
    }

    // Dates
    private Date getDepartureTakeoffDate(Trip trip) {
        // Each date getter parses the trip's stored string on every call; no parsed value is kept.
        return JaldedorDateParser.toDate(trip.departureTakeoffDate());
    }

    private Date getArrivalTakeoffDate(Trip trip) {
        return JaldedorDateParser.toDate(trip.arrivalTakeoffDate());
    }

    private Date getArrivalLandingDate(Trip trip) {
        return JaldedorDateParser.toDate(trip.arrivalLandingDate());
    }

    // Conditions
    private boolean isOnDepartureTakeoffDay(Trip trip) {
        // True from midnight of the departure takeoff date onward, including the exact midnight
        // instant.
        return isOnOrAfterNow(SCRATCHDateUtils.midnight(getDepartureTakeoffDate(trip)));
    }

    private boolean is2HoursBeforeDepartureTakeoffDate(Trip trip) {
        Date twoHoursBeforeDepartureTakeoffDate = SCRATCHDateUtils.addHours(getDepartureTakeoffDate(trip), -2);
        return isOnOrAfterNow(twoHoursBeforeDepartureTakeoffDate);
    }

    private boolean is24HoursBeforeDepartureTakeoffDate(Trip trip) {
        Date twentyFourHoursBeforeDepartureTakeoffDate = SCRATCHDateUtils.addHours(getDepartureTakeoffDate(trip), -24);
        return isOnOrAfterNow(twentyFourHoursBeforeDepartureTakeoffDate);
    }

    private boolean is3DaysBeforeDepartureTakeoffDate(Trip trip) {
        Date threeDaysBeforeDepartureTakeoffDate = SCRATCHDateUtils.addDays(getDepartureTakeoffDate(trip), -3);
        return isOnOrAfterNow(threeDaysBeforeDepartureTakeoffDate);
    }

    private boolean isAfterDepartureTakeoffDate(Trip trip) {
        return isAfterNow(getDepartureTakeoffDate(trip));
    }

    private boolean is1DayAfterDepartureTakeoffDay(Trip trip) {
        // Midnight of the takeoff date plus one day, which is the start of the following day.
        Date oneDayAfterMidnightDepartureTakeoffDay = SCRATCHDateUtils.addDays(SCRATCHDateUtils.midnight(getDepartureTakeoffDate(trip)), 1);
        return isOnOrAfterNow(oneDayAfterMidnightDepartureTakeoffDay);
    }

    private boolean isOnArrivalTakeoffDay(Trip trip) {
        return isOnOrAfterNow(SCRATCHDateUtils.midnight(getArrivalTakeoffDate(trip)));
    }

    private boolean is2HoursBeforeArrivalTakeoffDate(Trip trip) {
        Date twoHoursBeforeArrivalTakeoffDate = SCRATCHDateUtils.addHours(getArrivalTakeoffDate(trip), -2);
        return isOnOrAfterNow(twoHoursBeforeArrivalTakeoffDate);
    }

    private boolean isAfterArrivalTakeoffDate(Trip trip) {
        return isAfterNow(getArrivalTakeoffDate(trip));
    }

    private boolean isAfterArrivalLandingDate(Trip trip) {
        return isAfterNow(getArrivalLandingDate(trip));
    }

    private boolean is1DayAfterTransferDate(@Nonnull TimelineItemViewData timelineItemViewData) {
        TimelineItemShuttleViewData timelineItemShuttleViewData = (TimelineItemShuttleViewData) timelineItemViewData;
        String shuttleTransferOverrideDate = timelineItemShuttleViewData.tripShuttleViewData().rawStartDate();

        // A blank start date means the shuttle is never inactive, so it stays upcoming.
        if (SCRATCHStringUtils.isBlank(shuttleTransferOverrideDate)) {
            return false;
        }

        // Example: a transfer starting at 14:00 on the 20th is inactive from the midnight that
        // starts the 21st.
        Date oneDayAfterTransferDate = SCRATCHDateUtils.addDays(SCRATCHDateUtils.midnight(JaldedorDateParser.toDate(shuttleTransferOverrideDate)), 1);
        return isOnOrAfterNow(oneDayAfterTransferDate);
    }

    private boolean isAfterCheckOutDate(@Nonnull TimelineItemViewData timelineItemViewData) {
        TimelineItemCheckoutRoomViewData timelineItemCheckoutRoomViewData = (TimelineItemCheckoutRoomViewData) timelineItemViewData;
        String checkoutDateTimeOverrideDate = timelineItemCheckoutRoomViewData.checkoutDateTime();

        // A blank checkout time means there is no cut-off, so the room stays upcoming.
        if (SCRATCHStringUtils.isBlank(checkoutDateTimeOverrideDate)) {
            return false;
        }

        Date checkoutDateTime = JaldedorDateParser.toDate(checkoutDateTimeOverrideDate);
        // Unlike the day-based checks, checkout uses the exact time with a strict comparison.
        return isAfterNow(checkoutDateTime);
    }

    private boolean isAfterNow(Date date) {
        final Date now = dateProvider.now();
        // Strict: true only once now is later than the date, and false at the same instant.
        return now.after(date);
    }

    private boolean isOnOrAfterNow(Date date) {
        final Date now = dateProvider.now();
        // Inclusive: also true when now equals the date to the millisecond, so the cut-off instant
        // itself counts as reached.
        return now.equals(date) || now.after(date);
    }
}
