/*
 * Turns a stored Trip into the screen-ready view of one booking: its flights, travelers, hotels,
 * timeline items, briefing and destination-assistance data, images, dates and countdown state. The
 * constructor and deserialization both run initialize(), which injects services and then builds
 * every derived list in a fixed order: flights, timeline items, hotels, travelers,
 * representative-based view data, and finally layover times. Timeline building adds two
 * boarding-pass items to the trip itself, sorts the trip's items and drops hidden or document
 * items. Most getters then derive their answers on each call from the trip's raw date strings and
 * the current clock.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.annimon.stream.Stream;
import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.logging.SCRATCHLogLevel;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.LocalizedString;
import com.jaldedor.airtransat.core.controller.viewdata.BriefingSessionsViewData;
import com.jaldedor.airtransat.core.controller.viewdata.DestinationAssistanceViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewDataFactory;
import com.jaldedor.airtransat.core.controller.viewdata.TravelerViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripFlightViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripHotelViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.controller.viewdata.comparator.TripFlightViewDataComparator;
import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponse;
import com.jaldedor.airtransat.core.model.Hotel;
import com.jaldedor.airtransat.core.model.ItineraryDirection;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.TimelineItemImpl;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripDestination;
import com.jaldedor.airtransat.core.model.TripFlight;
import com.jaldedor.airtransat.core.model.TripHotel;
import com.jaldedor.airtransat.core.model.TripImpl;
import com.jaldedor.airtransat.core.model.TripState;
import com.jaldedor.airtransat.core.model.TripTraveler;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.boardingpass.BoardingPassService;
import com.jaldedor.airtransat.core.service.comparison.CompareService;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.service.formatting.TimeAgoService;
import com.jaldedor.airtransat.core.service.storage.StorageService;
import com.jaldedor.airtransat.core.service.trips.TimelineItemHelper;
import com.jaldedor.airtransat.core.service.trips.TimelineItemStateService;
import com.jaldedor.airtransat.core.service.trips.impl.DestinationRepresentativesServiceImpl;
import com.jaldedor.airtransat.core.utils.DateUtils;
import com.jaldedor.airtransat.core.utils.RepresentationsHelper;
import com.jaldedor.airtransat.core.utils.StringUtils;
import com.jaldedor.airtransat.core.utils.JaldedorDateParser;
import com.jaldedor.airtransat.core.utils.UrlUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Holds all derived view data in fields filled by initialize(). The services are transient and
 * injected, so they are not serialized and have to be injected again after deserialization.
 */
public class TripViewDataImpl implements TripViewData {

    private final Trip trip;

    /**
     * Hotels looked up by the code of each TripHotel; the value passed on may be null when a code
     * has no entry.
     */
    private final Map<String, Hotel> hotelsMap;

    /**
     * Not final because initialize() replaces a null value with the copy loaded from storage.
     */
    private DestinationRepresentativesResponse destinationRepresentativesResponse;

    private final TripDestination tripDestination;

    /**
     * Set when any built timeline item is of type DOCUMENTS, even though those items are never
     * added to the visible timeline list.
     */
    private boolean hasDocuments;

    @Inject
    transient BoardingPassService boardingPassService;

    /**
     * The traveler whose name matches the trip's own first and last name; that traveler is kept
     * out of travelerViewDatas.
     */
    private TravelerViewData mainTraveler;

    /**
     * Not final because processLayoverTimes() replaces both flight lists with regrouped, sorted
     * copies.
     */
    private List<TripFlightViewData> departureFlightViewDatas = new ArrayList<>();

    private List<TripFlightViewData> returnFlightViewDatas = new ArrayList<>();

    private final List<TravelerViewData> travelerViewDatas = new ArrayList<>();

    private final List<TripHotelViewData> hotelViewDatas = new ArrayList<>();

    private final List<TimelineItemViewData> timelineItemViewDatas = new ArrayList<>();

    private BriefingSessionsViewData briefingSessionsViewData;

    private DestinationAssistanceViewData destinationAssistanceViewData;

    @Inject
    transient StorageService storageService;

    @Inject
    transient TimeAgoService timeAgoService;

    @Inject
    transient LocalizationService localizationService;

    @Inject
    transient LocalizedStringSource localizedStringSource;

    @Inject
    transient TimelineItemViewDataFactory timelineItemViewDataFactory;

    @Inject
    transient TimelineItemStateService timelineItemStateService;

    @Inject
    transient DateFormatterService dateFormatterService;

    @Inject
    transient CompareService compareService;

    /**
     * All fields must be assigned before initialize() runs, since it reads the trip, the hotel
     * map, the destination and the representatives response.
     */
    public TripViewDataImpl(Trip trip, Map<String, Hotel> hotelsMap, TripDestination tripDestination, DestinationRepresentativesResponse destinationRepresentativesResponse) {
        this.trip = trip;
        this.tripDestination = tripDestination;

        this.hotelsMap = hotelsMap;
        this.destinationRepresentativesResponse = destinationRepresentativesResponse;

        initialize();
    }

    public Trip getTrip() {
        return trip;
    }

    /**
     * Rebuilds every derived field from the trip. Clearing the lists and resetting mainTraveler
     * and hasDocuments lets it run on a deserialized object whose fields still hold earlier
     * values. Timeline items are built before representative view data because briefing and
     * assistance data look up the first hotel timeline item. Layover processing comes last because
     * it regroups and reorders the flight lists filled at the start.
     */
    private void initialize() {
        CoreScope.get().inject(this);

        mainTraveler = null;
        hasDocuments = false;

        travelerViewDatas.clear();
        departureFlightViewDatas.clear();
        returnFlightViewDatas.clear();
        hotelViewDatas.clear();
        timelineItemViewDatas.clear();

        if (destinationRepresentativesResponse == null) {
            // Falls back to the copy saved in storage, so hidden-item checks and representative
            // view data can still work when none was passed in.
            destinationRepresentativesResponse = DestinationRepresentativesServiceImpl.loadFromStorageSync(storageService, trip);
        }

        if (SCRATCHCollectionUtils.isNotEmpty(trip.flights())) {
            for (TripFlight tripFlight : trip.flights()) {
                // Flights are split by their return flag here; grouping and sorting happen later
                // in processLayoverTimes().
                if (tripFlight.returnFlight()) {
                    returnFlightViewDatas.add(new TripFlightViewDataImpl(tripFlight));
                } else {
                    departureFlightViewDatas.add(new TripFlightViewDataImpl(tripFlight));
                }
            }

        }

        if (SCRATCHCollectionUtils.isNotEmpty(trip.timelineItems())) {
            // Boarding-pass items are added to the trip before sorting so they take their place
            // among the existing items. This only happens when the trip already has timeline
            // items.
            injectAdditionalItems();
            TimelineItemHelper.sortTimelineItems(trip);
            for (TimelineItem timelineItem : trip.timelineItems()) {
                // Each item is built inside its own try, so a failure is logged and only that item
                // is skipped while the loop goes on with the rest.
                try {
                    TimelineItemViewData timelineItemViewData = timelineItemViewDataFactory.build(timelineItem, trip, hotelsMap, tripDestination, destinationRepresentativesResponse);
                    if (timelineItemViewData != null) {
                        final boolean isDocumentsItem = timelineItemViewData.type() == TimelineItemType.DOCUMENTS;
                        hasDocuments |= isDocumentsItem;

                        // State is set even for items that end up hidden or excluded as documents.
                        injectAdditionalInfoIfNeeded(timelineItemViewData);
                        // Documents items only raise the hasDocuments flag and are kept out of the
                        // visible timeline.
                        if (!isTimelineItemHidden(timelineItem) && !isDocumentsItem) {
                            timelineItemViewDatas.add(timelineItemViewData);
                        }
                    }
                } catch (Exception e) {
                    SCRATCHLogger.log(SCRATCHLogLevel.ERROR, e.getMessage());
                }
            }
        }

        if (SCRATCHCollectionUtils.isNotEmpty(trip.hotels())) {
            for (TripHotel tripHotel : trip.hotels()) {
                // The hotel map entry is looked up by the TripHotel code and may be null when that
                // code is not in the map.
                hotelViewDatas.add(new TripHotelViewDataImpl(tripHotel, hotelsMap.get(tripHotel.code())));
            }
        }

        if (SCRATCHCollectionUtils.isNotEmpty(trip.travelers())) {
            for (TripTraveler tripTraveler : trip.travelers()) {
                // Only the first traveler whose name matches becomes the main traveler; any later
                // match goes into the regular list. With travelers Ann Lee, Bo Lee and a second
                // Ann Lee, and trip name Ann Lee, the first Ann Lee is main and the other two go
                // to travelers().
                if (mainTraveler == null && isSameTraveler(tripTraveler, trip.firstName(), trip.lastName())) {
                    mainTraveler = new TravelerViewDataImpl(tripTraveler);
                } else {
                    travelerViewDatas.add(new TravelerViewDataImpl(tripTraveler));
                }
            }
        }

        // Briefing and assistance data both need the representatives response, so they stay null
        // when none was passed in or found in storage.
        if (destinationRepresentativesResponse != null) {
            briefingSessionsViewData = new BriefingSessionsViewDataImpl(destinationRepresentativesResponse, trip, findFirstTimelineItemHotelViewDataTripHotel());
            destinationAssistanceViewData = new DestinationAssistanceViewDataImpl(destinationRepresentativesResponse, trip, destinationId(), findFirstTimelineItemHotelViewDataTripHotel());
        }

        processLayoverTimes();
    }

    /**
     * Adds a departure and a return boarding-pass item to the trip's timeline, with ids built from
     * the trip id plus "bp1" or "bp2". It works on a copy of the list and writes it back through
     * setTimelineItems, which is why the trip is cast to TripImpl. Whether an item is already
     * present is decided by TimelineItemImpl equality, so rebuilding after deserialization only
     * adds an item when no equal one is present.
     */
    private void injectAdditionalItems() {
        TripImpl trip = (TripImpl) this.trip;
        List<TimelineItem> tripTimelineItems = new ArrayList<>(trip.timelineItems());

        TimelineItem departureBoardingPassTimeline = TimelineItemImpl.builder()
            .id(trip.id() + "bp1")
            .name(localizedStringSource.get(LocalizedString.TIMELINE_BOARDING_PASS_TITLE))
            .description(localizedStringSource.get(LocalizedString.TIMELINE_BOARDING_PASS_DESCRIPTION))
            .timelineSection(TimelineItemViewData.TimelineSection.DEPARTURE_FLIGHT)
            .type(TimelineItemType.BOARDING_PASS)
            .canBeDone(false)
            .build();

        if (!tripTimelineItems.contains(departureBoardingPassTimeline)) {
            tripTimelineItems.add(departureBoardingPassTimeline);
        }

        TimelineItem returnBoardingPassTimeline = TimelineItemImpl.builder()
            .id(trip.id() + "bp2")
            .name(localizedStringSource.get(LocalizedString.TIMELINE_BOARDING_PASS_TITLE))
            .description(localizedStringSource.get(LocalizedString.TIMELINE_BOARDING_PASS_DESCRIPTION))
            .timelineSection(TimelineItemViewData.TimelineSection.RETURN_FLIGHT)
            .type(TimelineItemType.BOARDING_PASS)
            .canBeDone(false)
            .build();

        if (!tripTimelineItems.contains(returnBoardingPassTimeline)) {
            tripTimelineItems.add(returnBoardingPassTimeline);
        }

        trip.setTimelineItems(tripTimelineItems);
    }

    /**
     * Runs for each built item before the visibility check. An airport pickup is given the first
     * hotel found among the timeline items appended so far, so only hotel items earlier in sorted
     * order can be matched.
     */
    private void injectAdditionalInfoIfNeeded(TimelineItemViewData timelineViewData) {
        if (timelineViewData == null) {
            return;
        }

        if (timelineViewData.type() == TimelineItemType.AIRPORT_PICKUP) {
            TimelineItemAirportPickupViewDataImpl airportPickup = (TimelineItemAirportPickupViewDataImpl) timelineViewData;
            TripHotel tripHotel = findFirstTimelineItemHotelViewDataTripHotel();
            if (tripHotel != null) {
                airportPickup.setTripHotel(tripHotel);
            }
        }

        // The state computed here is computed again each time timelineItems() is called.
        timelineViewData.setState(timelineItemStateService.calculateItemState(trip, timelineViewData));
    }

    /**
     * Scans the visible timeline list in order and returns the TripHotel behind the first HOTEL
     * item, or null when there is none. The casts rely on HOTEL items being
     * TimelineItemHotelViewDataImpl wrapping a TripHotelViewDataImpl.
     */
    private TripHotel findFirstTimelineItemHotelViewDataTripHotel() {
        for (TimelineItemViewData timelineItemViewData : timelineItemViewDatas) {
            if (timelineItemViewData.type() == TimelineItemType.HOTEL) {
                return ((TripHotelViewDataImpl) (((TimelineItemHotelViewDataImpl) timelineItemViewData).tripHotelViewData())).tripHotel();
            }
        }
        return null;
    }

    /**
     * Decides visibility from the representatives response and boarding-pass availability. Types
     * not listed here are always shown.
     */
    private boolean isTimelineItemHidden(TimelineItem timelineItem) {
        boolean isHidden = false;

        switch (timelineItem.type()) {

            case AIRPORT_PICKUP:
            case CHECKOUT_ROOM:
                // Transfer-related items need a published response with transfers enabled; a
                // missing response hides them.
                isHidden = destinationRepresentativesResponse == null ||
                    !destinationRepresentativesResponse.showTransfers() ||
                    !destinationRepresentativesResponse.isPublished();
                break;
            case DESTINATION_ASSISTANCE:
                isHidden = destinationRepresentativesResponse == null ||
                    !destinationRepresentativesResponse.isPublished();
                break;
            case WELCOME_SESSION:
                isHidden = destinationRepresentativesResponse == null ||
                    !destinationRepresentativesResponse.showBriefings() ||
                    !destinationRepresentativesResponse.isPublished();
                break;
            case AIRPORT_DEPARTURE_TAX:
                // The departure tax item appears only when tax data exists, is not already
                // included, and the response is published.
                isHidden = destinationRepresentativesResponse == null ||
                    destinationRepresentativesResponse.airportTax() == null ||
                    destinationRepresentativesResponse.airportTax().isTaxIncluded() ||
                    !destinationRepresentativesResponse.isPublished();

                break;
            case BOARDING_PASS:
                // Boarding-pass items return directly: the item is hidden when the service has no
                // pass for that direction. Any section other than DEPARTURE_FLIGHT is checked as
                // the return direction.
                if (timelineItem.timelineSection() == TimelineItemViewData.TimelineSection.DEPARTURE_FLIGHT) {
                    return !boardingPassService.hasBoardingPass(trip.id(), ItineraryDirection.DEPARTURE);
                } else {
                    return !boardingPassService.hasBoardingPass(trip.id(), ItineraryDirection.RETURN);
                }
        }

        return isHidden;
    }

    @Override
    public Trip trip() {
        return trip;
    }

    @Override
    public boolean hasDocuments() {
        return hasDocuments;
    }

    @Override
    public String reservationId() {
        return trip.reservationId();
    }

    public DestinationRepresentativesResponse getDestinationRepresentativesResponse() {
        return destinationRepresentativesResponse;
    }

    @Override
    public String reservationNumberLabel() {
        // Joins the localized label and the reservation id with a single space.
        return localizationService.stringForKey("booking_number_label") + " " + reservationId();
    }

    @Override
    public TravelerViewData mainTraveler() {
        return mainTraveler;
    }

    @Override
    public Boolean briefingSessionsAvailable() {
        // Requires view data with sessions and a trip currently in progress; with no
        // representatives response the view data is null and this returns false.
        return briefingSessionsViewData != null && briefingSessionsViewData.hasSessionsAvailable() && tripState() == TripState.DURING_TRIP;
    }

    @Override
    public String briefingSessionsUnavailableMessage() {
        String message = "";
        Date currentDate = new Date();
        Date departureDate = departureDate();

        if (!briefingSessionsAvailable()) {
            if (departureDate != null && currentDate.before(departureDate)) {
                message = localizationService.stringForKey("briefing_sessions_unavailable_message_before");
            } else {
                message = localizationService.stringForKey("briefing_sessions_unavailable_message_during");
            }
        }

        return message;
    }

    @Override
    public Boolean representativesSchedulesAvailable() {
        return destinationAssistanceViewData != null && destinationAssistanceViewData.hasRepresentativesSchedules() && tripState() == TripState.DURING_TRIP;
    }

    @Nullable
    @Override
    public BriefingSessionsViewData briefingSessionsViewData() {
        return briefingSessionsViewData;
    }

    @Nullable
    @Override
    public DestinationAssistanceViewData destinationAssistanceViewData() {
        return destinationAssistanceViewData;
    }

    @Override
    public List<TravelerViewData> travelers() {
        return travelerViewDatas;
    }

    /**
     * Returns a new list holding departure flights followed by return flights, each in the order
     * left by processLayoverTimes().
     */
    @Override
    public List<TripFlightViewData> flights() {
        List<TripFlightViewData> flights = new ArrayList<>(departureFlightViewDatas);
        flights.addAll(returnFlightViewDatas);
        return flights;
    }

    @Override
    public List<TripFlightViewData> departureFlights() {
        return departureFlightViewDatas;
    }

    @Override
    public List<TripFlightViewData> returnFlights() {
        return returnFlightViewDatas;
    }

    @Nonnull
    @Override
    public TripState tripState() {
        final Date nowDate = new Date();
        final Date departureDate = departureDate();
        // This end date is parsed from the trip's arrivalTakeoffDate, unlike arrivalDate(), which
        // returns parsedArrivalLandingDate.
        final Date arrivalDate = getArrivalDate();

        if (departureDate != null && nowDate.before(departureDate)) {
            if (hoursBeforeTrip() >= 48) {
                return TripState.DAYS_BEFORE_TRIP;
            } else {
                return TripState.HOURS_BEFORE_TRIP;
            }
        } else if (!(arrivalDate != null && nowDate.before(arrivalDate))) {
            return TripState.AFTER_TRIP;
        } else {
            return TripState.DURING_TRIP;
        }
    }

    @Override
    public String tripName() {
        return trip.tripName();
    }

    @Override
    public String tripMainTravelerLastName() {
        return trip.lastName();
    }

    @Override
    public int daysBeforeTrip() {
        int numberOfDaysBeforeTrip = 0;
        Calendar departureCalendar = departureCalendar();
        if (departureCalendar != null) {
            numberOfDaysBeforeTrip = DateUtils.numberOfDaysBetweenDatesIgnoringTime(Calendar.getInstance(), departureCalendar);
        }
        return numberOfDaysBeforeTrip;
    }

    @Override
    public int hoursBeforeTrip() {
        int hoursBeforeTrip = 0;
        Date departureDate = departureDate();

        if (departureDate != null) {
            // Both values are milliseconds since the epoch; stays 0 when departure is unknown.
            hoursBeforeTrip = DateUtils.hoursBetween(new Date().getTime(), departureDate.getTime());
        }

        return hoursBeforeTrip;
    }

    @Override
    public float countdownProgress() {
        float countdownProgress = 1.0f;

        Date departureDate = departureDate();

        if (departureDate != null && getCreatedDate() != null) {
            float timeRemaining = departureDate().getTime() - new Date().getTime();
            float totalTime = departureDate().getTime() - getCreatedDate().getTime();

            if (totalTime != 0) {
                countdownProgress = 1 - (timeRemaining / totalTime);
            }
        }

        return countdownProgress;
    }

    @Override
    public String destinationTeaserImage() {
        if (SCRATCHCollectionUtils.isNotEmpty(hotelViewDatas) && hotelViewDatas.get(0) != null) {
            return hotelViewDatas.get(0).teaserImage();
        } else if (tripDestination != null) {
            return tripDestination.teaserImage();
        }
        return null;
    }

    @Override
    public String tripImageURL() {
        return hotelImageURL();
    }

    /**
     * Uses the destination teaser image with an https prefix added by UrlUtils, or null when there
     * is none.
     */
    @Override
    public String flightImageURL() {
        String imageURL = null;
        if (tripDestination != null && tripDestination.teaserImage() != null) {
            imageURL = UrlUtils.prependWithHttps(tripDestination.teaserImage());
        }
        return imageURL;
    }

    @Override
    public String hotelImageURL() {
        String imageURL = null;

        for (TripHotelViewData tripHotelViewData : hotelViewDatas) {
            TripHotel tripHotel = tripHotelViewData.tripHotel();
            Hotel hotel = tripHotelViewData.hotel();

            if (tripHotel != null && tripHotel.imageUrl() != null) {
                imageURL = UrlUtils.prependWithHttps(tripHotel.imageUrl());
                break;
            } else if (hotel != null && hotel.teaserImage() != null) {
                imageURL = UrlUtils.prependWithHttps(hotel.teaserImage());
                break;
            }
        }

        return imageURL != null ? imageURL : flightImageURL();
    }

    @Override
    public String lastUpdated() {
        return RepresentationsHelper.getLastUpdatedText(trip, storageService, timeAgoService, localizationService);
    }

    @Override
    public int destinationId() {
        int destinationId = 0;
        if (SCRATCHCollectionUtils.isNotEmpty(hotels())) {
            destinationId = ((TripHotelViewDataImpl) hotels().get(0)).hotelDestinationId();
        }
        return destinationId;
    }

    @Override
    public List<TimelineItemViewData> timelineItems() {
        return Stream.of(timelineItemViewDatas)
            .map(timelineItemViewData -> {
                timelineItemViewData.setState(timelineItemStateService.calculateItemState(trip, timelineItemViewData));
                return timelineItemViewData;
            })
            .toList();
    }

    @Override
    public List<TimelineItemViewData> timelineItemsWithNextState() {
        return timelineItemStateService.viewDataListWithCurrentItem(timelineItems());
    }

    @Override
    public List<TripHotelViewData> hotels() {
        return hotelViewDatas;
    }

    @Override
    public String id() {
        return trip.id();
    }

    /**
     * Strips both names with sanitizeAlpha before comparing, and turns null or empty names into
     * null. Both first names and both last names must compare equal through compareService.
     */
    private boolean isSameTraveler(TripTraveler t2, String firstName, String lastName) {
        String firstNameSanitized = SCRATCHStringUtils.isNotEmpty(t2.firstName()) ? StringUtils.sanitizeAlpha(t2.firstName()) : null;
        String otherFirstNameSanitized = SCRATCHStringUtils.isNotEmpty(firstName) ? StringUtils.sanitizeAlpha(firstName) : null;
        String lastNameSanitized = SCRATCHStringUtils.isNotEmpty(t2.lastName()) ? StringUtils.sanitizeAlpha(t2.lastName()) : null;
        String otherLastNameSanitized = SCRATCHStringUtils.isNotEmpty(lastName) ? StringUtils.sanitizeAlpha(lastName) : null;

        return (compareService.equals(firstNameSanitized, otherFirstNameSanitized) && compareService.equals(lastNameSanitized, otherLastNameSanitized));
    }

    @Override
    public Date departureDate() {
        try {
            return JaldedorDateParser.toDate(trip.departureTakeoffDate());
        } catch (Exception e) {
            SCRATCHLogger.log(SCRATCHLogLevel.ERROR, "unable to format flight departure date");
            return null;
        }
    }

    @Nullable
    @Override
    public Date arrivalDate() {
        return trip.parsedArrivalLandingDate();
    }

    @Override
    public String departureFlightDate() {
        return formatFlightDate(trip.departureTakeoffDate());
    }

    @Override
    public String returnFlightDate() {
        // The return flight date is formatted from arrivalTakeoffDate.
        return formatFlightDate(trip.arrivalTakeoffDate());
    }

    @Override
    public boolean canDisplayDestinationAssistanceContent() {
        // Needs a published response and a trip currently in progress.
        return destinationRepresentativesResponse != null && tripState() == TripState.DURING_TRIP && destinationRepresentativesResponse.isPublished();
    }

    /**
     * Returns null when parsing or formatting fails.
     */
    private String formatFlightDate(String date) {
        String formatted = null;
        try {
            Date d = JaldedorDateParser.toDate(date);
            formatted = dateFormatterService.formatDateMedium(d);
        } catch (Exception e) {
            SCRATCHLogger.log(SCRATCHLogLevel.ERROR, "unable to format flight date");
        }
        return formatted;
    }

    private Calendar departureCalendar() {
        try {
            return JaldedorDateParser.toCalendar(trip.departureTakeoffDate());
        } catch (Exception e) {
            SCRATCHLogger.log(SCRATCHLogLevel.ERROR, "unable to format flight departure date");
            return null;
        }
    }

    private Date getArrivalDate() {
        try {
            return JaldedorDateParser.toDate(trip.arrivalTakeoffDate());
        } catch (Exception e) {
            SCRATCHLogger.log(SCRATCHLogLevel.ERROR, "unable to format flight arrival date");
            return null;
        }
    }

    private Date getCreatedDate() {
        try {
            return JaldedorDateParser.toDate(trip.createdDate());
        } catch (Exception e) {
            SCRATCHLogger.log(SCRATCHLogLevel.ERROR, "unable to format created date");
            return null;
        }
    }

    /**
     * Rebuilds transient services and all derived data after the default field read, since
     * injected services are not serialized.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        initialize();
    }

    /**
     * Splits each direction into groups of flights that share passengers, sorts each group, fills
     * layover text between consecutive flights in a group, and then flattens the groups back into
     * the two flight lists. The groups stay in creation order, so flights are ordered group by
     * group rather than across the whole list.
     */
    private void processLayoverTimes() {
        List<List<TripFlightViewData>> departureFlightsGrouped = flightsByPassengersGrouped(departureFlightViewDatas);
        List<List<TripFlightViewData>> returnFlightsGrouped = flightsByPassengersGrouped(returnFlightViewDatas);

        sortFlights(departureFlightsGrouped);
        sortFlights(returnFlightsGrouped);

        assignLayoverTimes(departureFlightsGrouped);
        assignLayoverTimes(returnFlightsGrouped);

        departureFlightViewDatas = flightsFlattened(departureFlightsGrouped);
        returnFlightViewDatas = flightsFlattened(returnFlightsGrouped);
    }

    private List<TripFlightViewData> flightsFlattened(List<List<TripFlightViewData>> flightGroups) {
        List<TripFlightViewData> returnList = new ArrayList<>();
        for (List<TripFlightViewData> group : flightGroups) {
            returnList.addAll(group);
        }
        return returnList;
    }

    private void sortFlights(List<List<TripFlightViewData>> flights) {
        for (List<TripFlightViewData> list : flights) {
            Collections.sort(list, new TripFlightViewDataComparator(dateFormatterService));
        }
    }

    /**
     * Only a flight that reports a layover and has a following flight in the same group gets text;
     * the last flight of a group never does. The layover runs from this flight's arrival to the
     * next flight's departure.
     */
    private void assignLayoverTimes(List<List<TripFlightViewData>> flightGroups) {
        for (List<TripFlightViewData> group : flightGroups) {
            for (int i = 0; i < group.size(); i++) {
                TripFlightViewData flight = group.get(i);
                TripFlightViewData nextFlight = ((i < group.size() - 1) ? group.get(i + 1) : null);

                if (flight.hasLayover() && (nextFlight != null)) {
                    flight.setLayoverTime(getLayoverTime(flight, nextFlight, false));
                    flight.setAccessibleLayoverTime(getLayoverTime(flight, nextFlight, true));
                }
            }
        }
    }

    /**
     * A flight joins the first group whose first flight's travelers include all of its own;
     * otherwise it starts a new group. For flights A with travelers x and y, B with x, and C with
     * z, B joins A's group and C starts a second group.
     */
    private List<List<TripFlightViewData>> flightsByPassengersGrouped(List<TripFlightViewData> flightList) {
        List<List<TripFlightViewData>> flightGroups = new ArrayList<>();

        for (TripFlightViewData flight : flightList) {
            // Allocated for every flight but added only when a new group is started.
            List<TripFlightViewData> group = new ArrayList<>();

            if (flightGroups.isEmpty()) {
                group.add(flight);
                flightGroups.add(group);
            } else {
                boolean groupFound = false;

                for (List<TripFlightViewData> existingGroup : flightGroups) {
                    Validate.notEmpty(existingGroup, "This should never be empty since only way to add list was in previous if block (the list of lists is empty) " +
                        "and the next if block (when no similar groups are found).");

                    TripFlightViewData tripFlight = existingGroup.get(0);
                    List<TripTraveler> passengers = tripFlight.travelers();
                    if (passengers != null && passengers.containsAll(flight.travelers())) {
                        existingGroup.add(flight);
                        groupFound = true;
                        break;
                    }
                }

                if (!groupFound) {
                    group.add(flight);
                    flightGroups.add(group);
                }
            }

        }

        return flightGroups;
    }

    /**
     * Both zoned dates are converted to UTC so that a layover across time zones is measured
     * correctly. It returns an empty string if either conversion gives null.
     */
    private String getLayoverTime(TripFlightViewData arrivalFlight, TripFlightViewData departureFlight, boolean accessible) {
        Date arrivalUtcDate = dateFormatterService.convertToUtcDateWithSeconds(arrivalFlight.arrivalZonedDate());
        Date departureUtcDate = dateFormatterService.convertToUtcDateWithSeconds(departureFlight.departureZonedDate());

        if ((arrivalUtcDate == null) || (departureUtcDate == null)) {
            return "";
        }

        long hours = SCRATCHDateUtils.hoursBetweenDates(arrivalUtcDate, departureUtcDate);
        // Minutes are the remainder after whole hours: a layover of 155 minutes gives 2 hours and
        // 35 minutes.
        long minutes = SCRATCHDateUtils.minutesBetweenDates(arrivalUtcDate, departureUtcDate) - (hours * 60);

        // The accessible form writes each part with a long unit label, plural above 1, and leaves
        // out zero parts. 2 hours 35 minutes becomes "2 <hours> 35 <minutes>", and a layover of 0
        // hours and 0 minutes becomes an empty string.
        if (accessible) {
            LocalizedString hoursLabel = hours > 1 ? LocalizedString.DURATION_HOURS : LocalizedString.DURATION_HOUR;
            LocalizedString minutesLabel = minutes > 1 ? LocalizedString.DURATION_MINUTES_LONG : LocalizedString.DURATION_MINUTE_LONG;

            StringBuilder layoverTimeBuilder = new StringBuilder();

            if (hours > 0) {
                layoverTimeBuilder.append(hours).append(" ").append(localizationService.stringForKey(hoursLabel.key())).append(" ");
            }

            if (minutes > 0) {
                layoverTimeBuilder.append(minutes).append(" ").append(localizationService.stringForKey(minutesLabel.key()));
            }

            return layoverTimeBuilder.toString();
        } else {
            // The compact form always shows both parts, passing the numbers into the hour and
            // minute strings and joining them with a space.
            return localizationService.stringForKey("trip_details_flight_hour", String.valueOf(hours)) + " " + localizationService.stringForKey("trip_details_flight_minute", String.valueOf(minutes));
        }
    }
}
