/*
 * Flight data prepared for display: scheduled, estimated and actual times with offsets, airport
 * and city details, statuses, delay information, accessibility texts and following state. Wrapper
 * turns Flight models into FlightViewDataImpl objects. It can group segments that FlightHelper
 * reports as one flight into a single view, or wrap every segment separately. unwrap gets the
 * model back.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import com.dralanor.scratch.core.event.SCRATCHObservableCombineLatest;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.jaldedor.airtransat.core.controller.viewdata.impl.FlightViewDataImpl;
import com.jaldedor.airtransat.core.model.DelayType;
import com.jaldedor.airtransat.core.model.Flight;
import com.jaldedor.airtransat.core.model.FlightStatus;
import com.jaldedor.airtransat.core.utils.FlightHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public interface FlightViewData {

    String getFlightNumber();
    int getFlightNumberInt();

    String getAircraftName();

    boolean hasStops();

    String getScheduledDepartureTime();

    String getScheduledDepartureOffset();

    String getDepartureTime();

    String getDepartureOffset();

    String getDepartureDateShort();

    Date getScheduledDepartureDate();

    String getScheduledDepartureDateShort();

    String getDepartureDate();

    String getShortDepartureDate();

    @Nullable
    String getDepartureAirportCode();

    @Nullable
    String getDepartureAirportName();

    @Nullable
    String getDepartureCity();

    @Nullable
    String getDepartureCountry();

    String getScheduledArrivalTime();

    String getScheduledArrivalOffset();

    String getEstimatedDepartureTime();

    String getEstimatedDepartureOffset();

    String getEstimatedDepartureDateShort();

    String getArrivalTime();

    String getArrivalOffset();

    String getArrivalDateShort();

    String getArrivalDate();

    String getDuration();

    @Nullable
    String getArrivalAirportCode();

    @Nullable
    String getArrivalAirportName();

    @Nullable
    String getArrivalCity();

    @Nullable
    String getArrivalCountry();

    String getEstimatedArrivalTime();

    String getEstimatedArrivalOffset();

    String getEstimatedArrivalDateShort();

    String getScheduledArrivalDateShort();

    String getFormattedDateMedium();

    String getFormattedDate();

    Date getReferenceDate();

    @Nullable
    String getOperatingAirline();

    SCRATCHPromise<String> getOperatingAirlineName();

    FlightStatus getDepartureStatus();

    FlightStatus getArrivalStatus();

    FlightStatus getFlightStatus();

    FlightStatus getGeneralStatus();

    @Nullable
    Integer getDelayAtArrival();

    @Nullable
    String getDelayReason();

    String accessibleDescription();

    String accessibleDuration();

    boolean isCodeShareFlight();

    boolean isFollowed();

    boolean isFollowFlightHidden();

    boolean isShareFlightMailLinkActivated();

    boolean shouldHideEstimatedDetails();

    /**
     * Returns a combined observable for the follow change, so callers can wait for it to complete.
     */
    SCRATCHObservableCombineLatest setFollowing(boolean isFollowed);

    boolean mustCall();

    int getType();

    DelayType getDelayType();

    boolean flightCanceled();

    boolean showContactUsLabel();

    class Wrapper {
        /**
         * Example: for input [A1, B, A2] where FlightHelper reports A2 as part of A1, i=0 gathers
         * [A1, A2] and marks A2 ignored. i=1 gives [B]. i=2 skips A2, so the result holds 2 views.
         * The scan compares every later flight, so the cost grows with the square of the list
         * size.
         */
        public static List<FlightViewData> wrapCollapsingMultiSegmentFlights(List<Flight> flightList, boolean isFollowFlightHidden) {
            List<FlightViewData> wrappedFlights = new ArrayList<>();
            List<Flight> ignoredFlights = new ArrayList<>();
            for (int i = 0; i < flightList.size(); i++) {
                Flight currentFlight = flightList.get(i);
                // contains uses equals, so a flight equal to one already grouped is skipped as
                // well.
                if (!ignoredFlights.contains(currentFlight)) {
                    List<Flight> flights = new ArrayList<>();
                    flights.add(currentFlight);
                    // The last flight has nothing after it and becomes a single-segment view.
                    if (i != flightList.size() - 1) {
                        // A copy of the tail is iterated so that later changes to the input do not
                        // affect this scan.
                        List<Flight> remainingFlights = new ArrayList<>(flightList.subList(i + 1, flightList.size()));
                        for (Flight flight : remainingFlights) {
                            // Matches are tested only against the current flight, not against
                            // segments already added to its group.
                            if (FlightHelper.arePartOfSameFlight(currentFlight, flight)) {
                                flights.add(flight);
                                ignoredFlights.add(flight);
                            }
                        }
                    }

                    wrappedFlights.add(new FlightViewDataImpl(flights));
                }
            }
            return wrappedFlights;
        }

        /**
         * Wraps every flight as a one-segment view, keeping input order and count.
         */
        public static List<FlightViewData> wrapExpandingMultiSegmentFlights(List<Flight> flights, boolean isFollowFlightHidden) {
            List<FlightViewData> returnsFlight = new ArrayList<>();

            for (Flight flight : flights) {
                returnsFlight.add(new FlightViewDataImpl(Collections.singletonList(flight)));
            }

            return returnsFlight;
        }

        public static FlightViewData wrap(Flight flight, boolean isFollowFlightHidden) {
            return new FlightViewDataImpl(Collections.singletonList(flight));
        }

        /**
         * Returns null for any FlightViewData that is not a FlightViewDataImpl.
         */
        public static Flight unwrap(FlightViewData flightViewData) {
            if (flightViewData instanceof FlightViewDataImpl) {
                return ((FlightViewDataImpl)flightViewData).getFlight();
            } else {
                return null;
            }
        }
    }
}
