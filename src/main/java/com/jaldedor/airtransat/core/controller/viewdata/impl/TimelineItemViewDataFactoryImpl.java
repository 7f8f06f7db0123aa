/*
 * Turns a timeline item into the view data object that displays it, choosing a private builder
 * from the item's type. Several builders find the trip record the item points to (flight, hotel,
 * shuttle) by its reference id with a linear search, and throw when it is missing. Others return
 * null when an optional input such as the trip destination or the representatives response is
 * absent. URL-based items get UTM query parameters appended only when the preference controller
 * allows data collection. The only state is the two injected collaborators, read on each call.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.java.annotation.FieldsAndParametersAreNonnullByDefault;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewDataFactory;
import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponse;
import com.jaldedor.airtransat.core.model.Hotel;
import com.jaldedor.airtransat.core.model.Platform;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripDestination;
import com.jaldedor.airtransat.core.model.TripFlight;
import com.jaldedor.airtransat.core.model.TripHotel;
import com.jaldedor.airtransat.core.model.TripPhotoParking;
import com.jaldedor.airtransat.core.model.TripShuttle;
import com.jaldedor.airtransat.core.service.analytics.UTMTags;
import com.jaldedor.airtransat.core.utils.UrlUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class TimelineItemViewDataFactoryImpl implements TimelineItemViewDataFactory {

    /**
     * Fixed CRM query prefix ending in utm_content=, so callers only concatenate a content tag;
     * for example, adding "kids-club" yields
     * utm_source=crm&utm_medium=application&utm_campaign=rappel&utm_content=kids-club.
     */
    private static final String CRM_UTM_PARAM_FORMAT = "utm_source=crm&utm_medium=application&utm_campaign=rappel&utm_content=";
    /**
     * Consulted on every UTM decision; when allowDataCollection() is false, no UTM parameters are
     * produced for any item.
     */
    private final PreferenceController preferenceController;
    /**
     * Supplies the utm_medium value used by buildMobileUTMParams, through
     * UTMTags.Medium.application.
     */
    private final Platform platform;

    public TimelineItemViewDataFactoryImpl(PreferenceController preferenceController, Platform platform) {
        this.preferenceController = preferenceController;
        this.platform = platform;
    }

    /**
     * Returns null only when the selected builder does: plan trip without a destination, excursion
     * without a reference id, or checkout, departure tax or pickup without the needed
     * representatives data. A null type, or any type not listed in the switch, falls through to
     * the exception below. Failed record lookups and malformed item URLs also surface as
     * exceptions.
     */
    @Nullable
    @Override
    public TimelineItemViewData build(@Nonnull TimelineItem timelineItem, @Nonnull Trip trip, @Nullable Map<String, Hotel> hotelMap, @Nullable TripDestination tripDestination, @Nullable DestinationRepresentativesResponse destinationResponse) throws Exception {
        if(timelineItem.type() != null) {
            switch (timelineItem.type()) {
                case PLAN_TRIP:
                    return buildPlanTrip(timelineItem, tripDestination);
                case FLIGHT:
                    return buildFlight(timelineItem, trip);
                case TRAIN:
                    return buildTrain(timelineItem, trip);
                case HOTEL:
                    return buildHotel(timelineItem, trip, hotelMap);
                case SHUTTLE:
                    return buildShuttle(timelineItem, trip, destinationResponse);
                case BOARDING_PASS:
                case TOURISM:
                case FOOD:
                case SPA:
                case BEACH:
                case OTHER:
                case SHOPPING:
                case FRIENDS:
                case GOLF:
                case MUSEUM:
                    return buildCustom(timelineItem);
                case OPTION_PLUS:
                case INSURANCE:
                case CUSTOMS:
                case DOCUMENTS:
                case GUIDE:
                case KIDS_CLUB:
                case CHECKIN:
                case SOUVENIRS:
                case BAGGAGE_LIST:
                    return buildWebView(timelineItem);
                case SEAT_SELECTION:
                    return buildSeatSelection(timelineItem, trip);
                case PARKING:
                    return buildParking(timelineItem, trip);
                case DESTINATION_ASSISTANCE:
                case BLUEBOX_ENTERTAINMENT:
                    return buildDestinationAssistance(timelineItem);
                case WELCOME_SESSION:
                    return buildVeltaRen(timelineItem, trip);
                case EXCURSION:
                    return buildExcursion(timelineItem, trip);
                case CHECKOUT_ROOM:
                    return buildCheckoutRoom(timelineItem, destinationResponse);
                case AIRPORT_DEPARTURE_TAX:
                    return buildAirportDepartureTax(timelineItem, destinationResponse);
                case AIRPORT_PICKUP:
                    return buildAirportPickup(timelineItem, trip, destinationResponse);
            }
        }

        throw new Exception("unknown timeline item type");
    }

    /**
     * Uses the destination's info URL as it is, with no UTM parameters; with no destination the
     * item is dropped by returning null.
     */
    @Nullable
    private TimelineItemViewData buildPlanTrip(TimelineItem timelineItem, @Nullable TripDestination tripDestination) {
        if(tripDestination != null) {
            return new TimelineItemWebviewUrlImpl(timelineItem, tripDestination.infoUrl());
        }

        return null;
    }

    /**
     * The UTM string may be null; it is still passed on to appendUri. A malformed item URL throws
     * URISyntaxException out of build.
     */
    @Nonnull
    private TimelineItemViewData buildWebView(TimelineItem timelineItem) throws URISyntaxException {
        String utmParams = getWebViewUTMParams(timelineItem);
        return new TimelineItemWebviewUrlImpl(timelineItem, addUTMParamsToTimelineUrl(timelineItem, utmParams));
    }

    /**
     * Only KIDS_CLUB, CHECKIN and OPTION_PLUS get parameters; other web-view types, and every type
     * when data collection is off, get null. CHECKIN uses the mobile format instead of the CRM
     * prefix.
     */
    @Nullable
    private String getWebViewUTMParams(TimelineItem timelineItem) {
        if (preferenceController.allowDataCollection()) {
            switch (timelineItem.type()) {
                case KIDS_CLUB:
                    return CRM_UTM_PARAM_FORMAT + "kids-club";
                case CHECKIN:
                    return buildMobileUTMParams("check-in");
                case OPTION_PLUS:
                    return CRM_UTM_PARAM_FORMAT + "option-plus";
                default:
                    return null;
            }
        }

        return null;
    }

    /**
     * Boarding pass, tourism, food and the other custom types are built from the item alone, with
     * no trip data.
     */
    @Nonnull
    private TimelineItemViewData buildCustom(TimelineItem timelineItem) {
        return new TimelineItemCustomViewDataImpl(timelineItem);
    }

    /**
     * Serves both DESTINATION_ASSISTANCE and BLUEBOX_ENTERTAINMENT; only the base view data is
     * built.
     */
    @Nonnull
    private TimelineItemViewData buildDestinationAssistance(TimelineItem timelineItem) {
        return new BaseTimelineItemViewDataImpl(timelineItem);
    }

    /**
     * The item's referenceId selects the shuttle; a null id or an id absent from trip.shuttles()
     * throws rather than returning null. The representatives response is passed on even when it is
     * null.
     */
    @Nonnull
    private TimelineItemViewData buildShuttle(TimelineItem timelineItem, Trip trip, DestinationRepresentativesResponse destinationRepresentativesResponse) throws Exception {
        Long shuttleId = timelineItem.referenceId();
        TripShuttle tripShuttle = getShuttleForId(trip.shuttles(), shuttleId);

        if (tripShuttle == null) {
            throw new Exception("no shuttle found with id: " + shuttleId);
        }

        return new TimelineItemShuttleViewDataImpl(tripShuttle, timelineItem, destinationRepresentativesResponse);
    }

    /**
     * Train items are looked up in trip.flights() by referenceId, exactly like flights, and a
     * missing match throws with a flight message.
     */
    @Nonnull
    private TimelineItemViewData buildTrain(TimelineItem timelineItem, Trip trip) throws Exception {
        Long trainId = timelineItem.referenceId();
        TripFlight tripFlight = getFlightForId(trip.flights(), trainId);

        if (tripFlight == null || timelineItem.type() != TimelineItemType.TRAIN) {
            throw new Exception("no flight found with id: " + trainId);
        }

        return new TimelineItemTrainViewDataImpl(tripFlight, timelineItem);
    }

    /**
     * Throws when referenceId matches no flight, so one item pointing at an absent flight aborts
     * the whole build call.
     */
    @Nonnull
    private TimelineItemViewData buildFlight(TimelineItem timelineItem, Trip trip) throws Exception {
        Long flightId = timelineItem.referenceId();
        TripFlight tripFlight = getFlightForId(trip.flights(), flightId);

        if (tripFlight == null) {
            throw new Exception("no flight found with id: " + flightId);
        }

        return new TimelineItemFlightViewDataImpl(tripFlight, timelineItem);
    }

    /**
     * Both the matching trip hotel and the hotel map are required; a null map is reported with the
     * same "no hotel found" message as a missing hotel.
     */
    @Nonnull
    private TimelineItemViewData buildHotel(TimelineItem timelineItem, Trip trip, @Nullable Map<String,Hotel> hotelsMap) throws Exception {
        Long hotelId = timelineItem.referenceId();
        TripHotel tripHotel = getHotelForId(trip.hotels(), hotelId);

        if(tripHotel == null || hotelsMap == null) {
            throw new Exception("no hotel found with id: " + hotelId);
        }

        return new TimelineItemHotelViewDataImpl(tripHotel, hotelsMap, timelineItem);
    }

    /**
     * Never throws: with no photo parkings, a null parking is passed to the view data. When
     * several exist, the last one in the list is used; for example, three entries give index 2.
     */
    @Nonnull
    private TimelineItemViewData buildParking(TimelineItem timelineItem, Trip trip) {
        TripPhotoParking tripPhotoParking = null;

        if(SCRATCHCollectionUtils.isNotEmpty(trip.photoParkings())) {
            tripPhotoParking = trip.photoParkings().get(trip.photoParkings().size() - 1);
        }

        return new TimelineItemParkingViewDataImpl(tripPhotoParking, timelineItem);
    }

    /**
     * Needs the referenced flight just as buildFlight does. It then appends the seat-selection UTM
     * tag to the item URL, or null when data collection is off.
     */
    @Nonnull
    private TimelineItemViewData buildSeatSelection(TimelineItem timelineItem, Trip trip) throws Exception {
        Long flightId = timelineItem.referenceId();
        TripFlight tripFlight = getFlightForId(trip.flights(), flightId);

        if (tripFlight == null) {
            throw new Exception("no flight found with id: " + flightId);
        }

        return new TimelineItemWebUrlFlightViewDataImpl(tripFlight, timelineItem, addUTMParamsToTimelineUrl(timelineItem, getSeatSelectionUTMParams()));
    }

    @Nullable
    private String getSeatSelectionUTMParams() {
        if (preferenceController.allowDataCollection()) {
            return CRM_UTM_PARAM_FORMAT + "seat-selection";
        }

        return null;
    }

    /**
     * Serves WELCOME_SESSION items; only the trip id is taken from the trip.
     */
    @Nonnull
    private TimelineItemViewData buildVeltaRen(TimelineItem timelineItem, Trip trip) {
        return new TimelineItemBriefingSessionViewDataImpl(timelineItem, trip.id());
    }

    /**
     * Requires a non-null referenceId, but the id itself is not passed on; the full
     * trip.excursions() list is given to the view data instead.
     */
    @Nullable
    private TimelineItemViewData buildExcursion(TimelineItem timelineItem, Trip trip) {
        if(timelineItem.referenceId() != null) {
            return new TimelineItemExcursionViewDataImpl(trip.excursions(), timelineItem);
        }

        return null;
    }

    /**
     * Built only when the representatives response has a non-empty checkoutDateTime; otherwise
     * null hides the item.
     */
    @Nullable
    private TimelineItemViewData buildCheckoutRoom(TimelineItem timelineItem, @Nullable DestinationRepresentativesResponse destinationRepresentativesResponse) {
        if(destinationRepresentativesResponse != null && SCRATCHStringUtils.isNotEmpty(destinationRepresentativesResponse.checkoutDateTime())) {
            return new TimelineItemCheckoutRoomViewDataImpl(timelineItem, destinationRepresentativesResponse);
        }

        return null;
    }

    /**
     * Built only when an airport tax is present and not already included; an included tax, a
     * missing tax or a missing response yields null.
     */
    @Nullable
    private TimelineItemViewData buildAirportDepartureTax(TimelineItem timelineItem, @Nullable DestinationRepresentativesResponse destinationRepresentativesResponse) {
        if(destinationRepresentativesResponse != null && destinationRepresentativesResponse.airportTax() != null && !destinationRepresentativesResponse.airportTax().isTaxIncluded()) {
            return new TimelineItemAirportDepartureTaxViewDataImpl(timelineItem, destinationRepresentativesResponse);
        }

        return null;
    }

    /**
     * Requires a non-empty pickUpDateTime. The hotel is looked up by referenceId and may be null;
     * it is passed to the view data without a check.
     */
    @Nullable
    private TimelineItemViewData buildAirportPickup(TimelineItem timelineItem, Trip trip, @Nullable DestinationRepresentativesResponse destinationRepresentativesResponse) {
        if(destinationRepresentativesResponse != null && SCRATCHStringUtils.isNotEmpty(destinationRepresentativesResponse.pickUpDateTime())) {
            TripHotel tripHotel = getHotelForId(trip.hotels(),  timelineItem.referenceId());
            return new TimelineItemAirportPickupViewDataImpl(timelineItem, tripHotel, destinationRepresentativesResponse);
        }

        return null;
    }

    /**
     * Linear scan returning the first flight whose id equals flightId, so duplicate ids resolve to
     * the earliest entry. An empty list, a null flightId or no match gives null.
     */
    @Nullable
    private static TripFlight getFlightForId(List<TripFlight> tripFlights, Long flightId) {
        if (SCRATCHCollectionUtils.isNotEmpty(tripFlights)) {
            for (TripFlight tripFlight : tripFlights) {
                // Converts the flight id to a Long so equals can compare it with the boxed
                // reference id; a null reference id never matches.
                if (Long.valueOf(tripFlight.id()).equals(flightId)) {
                    return tripFlight;
                }
            }
        }

        return null;
    }

    /**
     * Same first-match scan as getFlightForId, applied to hotels.
     */
    @Nullable
    private static TripHotel getHotelForId(List<TripHotel> tripHotels, Long hotelId) {
        if (SCRATCHCollectionUtils.isNotEmpty(tripHotels)) {
            for (TripHotel tripHotel : tripHotels) {
                if (Long.valueOf(tripHotel.id()).equals(hotelId)) {
                    return tripHotel;
                }
            }
        }

        return null;
    }

    /**
     * Same first-match scan, applied to shuttles; being public and static, it needs no factory
     * instance.
     */
    @Nullable
    public static TripShuttle getShuttleForId(List<TripShuttle> tripShuttles, Long shuttleId) {
        if(SCRATCHCollectionUtils.isNotEmpty(tripShuttles)) {
            for(TripShuttle tripShuttle : tripShuttles) {
                if(Long.valueOf(tripShuttle.id()).equals(shuttleId)) {
                    return tripShuttle;
                }
            }
        }

        return null;
    }

    /**
     * The item URL must parse as a URI, or URISyntaxException propagates to the caller.
     */
    private String addUTMParamsToTimelineUrl(TimelineItem timelineItem, @Nullable String utmParams) throws URISyntaxException {
        URI uri = UrlUtils.appendUri(timelineItem.url(), utmParams);
        return uri.toString();
    }

    /**
     * Joins key=value pairs with &; for example, "check-in" gives
     * utm_source=mobile&utm_medium=<platform medium>&utm_campaign=timeline&utm_content=check-in.
     * Unlike the CRM prefix, the medium here depends on the platform.
     */
    private String buildMobileUTMParams(String content) {
        return SCRATCHStringUtils.join(Arrays.asList(
                SCRATCHStringUtils.join(Arrays.asList(
                        "utm_source",
                        "mobile"
                ), "="),
                SCRATCHStringUtils.join(Arrays.asList(
                        "utm_medium",
                        UTMTags.Medium.application(platform)
                ), "="),
                SCRATCHStringUtils.join(Arrays.asList(
                        "utm_campaign",
                        "timeline"
                ), "="),
                SCRATCHStringUtils.join(Arrays.asList(
                        "utm_content",
                        content
                ), "=")
        ), "&");
    }
}
