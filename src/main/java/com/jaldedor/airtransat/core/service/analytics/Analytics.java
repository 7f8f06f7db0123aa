/*
 * Turns app actions into analytics hits through static helpers, keeping no state beyond constant
 * keys. Every public method builds either a screen-view event or a UI event and hands it to the
 * tracker that SCRATCHAnalytics returns on that call. Most methods delegate to the private helpers
 * at the end. trackUiScreen sends a screen name with an optional element dimension,
 * trackUiElementEvent sends an element plus its screen, and trackMenuWebPageClicked prefixes web
 * page names. Timeline, trip and rating methods build their events directly so they can attach
 * extra dimensions such as destination, event, trip or booking ids.
 */
package com.jaldedor.airtransat.core.service.analytics;

import com.dralanor.scratch.analytics.SCRATCHAnalytics;
import com.dralanor.scratch.analytics.SCRATCHTracker;
import com.dralanor.scratch.analytics.event.EventKey;
import com.dralanor.scratch.analytics.event.SCRATCHScreenTrackerEvent;
import com.dralanor.scratch.analytics.event.SCRATCHUiEventTrackerEvent;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.service.analytics.analyticsdata.TripAnalyticsData;

import static java.lang.String.format;

public class Analytics {

    /**
     * Dimension names, each paired with a DIMENSION_ index inside an EventKey. The same pairs
     * repeat across many methods, so changing one constant changes the key in every event that
     * uses it. UI_ELEMENT and UI_ELEMENT_EVENT also serve as the builder names of UI events.
     */
    private static final String SCREEN_NAME = "screenName";
    private static final String UI_ELEMENT = "uiElement";
    private static final String EVENT_ID = "eventId";
    private static final String EVENT_TYPE = "eventType";
    private static final String DESTINATION_ID = "destinationId";
    private static final String UI_ELEMENT_EVENT = "uiElementEvent";
    private static final String TRIP_ID = "tripId";
    private static final String TRIP_DATE = "tripDate";
    private static final String BOOKING_ID = "bookingId";

    /**
     * Indexes passed to EventKey together with the names above. They are not declared in numeric
     * order, and DIMENSION_TRIP is 3. Index 1 also carries the hasTrips flag on the home screen.
     */
    private static final int DIMENSION_UI_ELEMENT = 1;
    private static final int DIMENSION_SCREEN_NAME = 2;
    private static final int DIMENSION_EVENT = 4;
    private static final int DIMENSION_EVENT_TYPE = 5;
    private static final int DIMENSION_DESTINATION = 6;
    private static final int DIMENSION_TRIP_DATE = 7;
    private static final int DIMENSION_BOOKING = 8;
    private static final int DIMENSION_TRIP = 3;

    /**
     * The screen name embeds the destination, so "Cancun" gives the screen "Destinations - Cancun"
     * with the element "Destinations - Web". String.format renders a null name as "null".
     */
    public static void trackScreenDestinationDetail(String destinationName) {
        Analytics.trackUiScreen(format("Destinations - %s", destinationName), "Destinations - Web");
    }

    //Screen selection

    public static void trackScreenHome(boolean userHasTrip) {
        // The home view reuses index 1 but names it hasTrips and passes the boolean itself, not a
        // string as the uiElement dimension does elsewhere.
        tracker().trackScreenView(new SCRATCHScreenTrackerEvent.Builder("Home")
            .addDimension(new EventKey(DIMENSION_UI_ELEMENT, "hasTrips"), userHasTrip).build());
    }

    public static void trackScreenNotificationsCenter() {
        // A bare screen view with no dimensions, so nothing records how the user got here.
        tracker().trackScreenView(new SCRATCHScreenTrackerEvent.Builder("Notifications Center").build());

    }

    public static void trackScreenFlightStatus() {
        // Same screen name as the menu and home variants below but with no element dimension.
        // Reports can only tell these apart by that dimension.
        trackUiScreen("Flight Status");
    }

    //Screen Menu

    public static void trackScreenMenuGetDocuments() {
        // Menu web links go through trackMenuWebPageClicked, so this sends the screen "Web -
        // TypeGetDocuments" with the element "Menu - Web". The link methods that follow differ
        // only in that suffix.
        trackMenuWebPageClicked("TypeGetDocuments");
    }

    public static void trackScreenMenuSouthExcursions() {
        trackMenuWebPageClicked("TypeExcursionsSouth");
    }

    public static void trackScreenMenuEuropeExcursions() {
        trackMenuWebPageClicked("TypeExcursionsEurope");
    }

    public static void trackScreenMenuBookFlights() {
        trackMenuWebPageClicked("BookFlights");
    }

    public static void trackScreenMenuBookPackages() {
        trackMenuWebPageClicked("BookPackages");
    }

    public static void trackScreenMenuBookHotels() {
        trackMenuWebPageClicked("BookHotels");
    }

    public static void trackScreenMenuFacebook() {
        trackMenuWebPageClicked("TypeFacebook");
    }

    public static void trackScreenMenuTwitter() {
        trackMenuWebPageClicked("TypeTwitter");
    }

    public static void trackScreenMenuGooglePlus() {
        trackMenuWebPageClicked("TypeGoogle+");
    }

    public static void trackScreenMenuAdmissibility() {
        trackMenuWebPageClicked("admissibility");
    }

    public static void trackScreenMenuAppInfo() {
        trackMenuWebPageClicked("AppInfo");
    }

    public static void trackScreenMenuHome() {
        // Menu entries pass the screen name first and the menu item as the element dimension, for
        // example the screen "Welcome Screen" with the element "Menu - Home".
        trackUiScreen("Welcome Screen", "Menu - Home");
    }

    public static void trackScreenMenuFlightStatus() {
        trackUiScreen("Flight Status", "Menu - Flight Status");
    }

    public static void trackScreenMenuTravelInfo() {
        trackUiScreen("Travel Info", "Menu - Travel Information");
    }

    public static void trackScreenMenuDestinations() {
        trackUiScreen("Destinations", "Menu - Destinations");
    }

    public static void trackScreenMenuContactUs() {
        trackUiScreen("Contact Us", "Menu - Contact Us");
    }

    public static void trackScreenMenuEntertainment() {
        trackUiScreen("Entertainment", "Menu - Entertainment");
    }

    public static void trackScreenMenuAppFeedback() {
        trackUiScreen("App Feedback", "Menu - App Feedback");
    }

    public static void trackScreenEntertainmentSelection() {
        trackUiScreen("Entertainment selection", "Tab - Entertainment");
    }

    public static void trackScreenEntertainmentBlueboxInstructions() {
        trackUiScreen("Bluebox instructions", "Instructions Button");
    }

    public static void trackScreenMenuDestinationAssistance() {
        trackUiScreen("Destination Assistance", "Menu - Desistance Assistance");
    }

    public static void trackScreenMenuNewsletter() {
        trackUiScreen("Newsletter", "Menu - Newsletter");
    }

    //Screen InfoVoyage

    public static void trackScreenTravelInfoSection(String sectionWebKey) {
        // The section key fills the web screen name, so the key "baggage" gives "Web - baggage",
        // tagged "Travel Info - Web".
        trackUiScreen(format("Web - %s", sectionWebKey), "Travel Info - Web");
    }

    //Screen Home

    public static void trackScreenBookFlightsFromHome() {
        // Home shortcuts to web targets share the element value "Home - Web", so only the screen
        // name separates them.
        trackUiScreen("BookFlights", "Home - Web");
    }

    public static void trackCheckinFromHome() {
        trackUiScreen("Check In", "Home - Web");
    }

    public static void trackScreenBookPackagesFromHome() {
        trackUiScreen("BookPackages", "Home - Web");
    }

    public static void trackScreenFlightStatusFromHome() {
        trackUiScreen("Flight Status", "Home - Flight Status");
    }

    public static void trackScreenDestinationsFromHome() {
        trackUiScreen("Destinations", "Home - Web");
    }

    public static void trackScreenGetDocumentsFromHome() {
        trackUiScreen("GetDocuments", "Home - GetDocuments");
    }

    public static void trackNewsletterFromHome() {
        trackUiScreen("Newsletter", "Home - Newsletter");
    }

    //Screen Destination assistance

    public static void trackScreenDestinationAssistance(Boolean fromTimeline) {
        // The Boolean is unboxed here, so a null argument throws NullPointerException. True tags
        // the view as reached from the timeline, false as reached from the menu item.
        String origin = fromTimeline ? "Timeline" : "Menu - Desistance Assistance";
        trackUiScreen("Destination Assistance", origin);
    }

    //Screen Timeline

    public static void trackScreenRepresentativeSchedule() {
        // All timeline sub-screens carry the element "Timeline" as their origin.
        trackUiScreen("Representatives Schedule", "Timeline");
    }

    public static void trackScreenWelcomeSessions() {
        trackUiScreen("Briefing Sessions", "Timeline");
    }

    public static void trackScreenExcursionsList() {
        trackUiScreen("Excursion List", "Timeline");
    }

    public static void trackScreenExcursionDetail() {
        trackUiScreen("Excursion Page", "Timeline");
    }

    //Screen Notifications

    public static void trackOpenFromNotification() {
        // UI events go through trackUiElementEvent with the screen first and the element second.
        // Both are strings, so the order is easy to swap by mistake.
        trackUiElementEvent("Notifications", "Opened from notification");
    }

    //Screen Airport search

    public static void trackEventFavoriteAirportClicked() {
        trackUiElementEvent("Airport Picker", "Favorited");
    }

    //Screen Flight detail

    public static void trackEventFollowFlightClicked(boolean isFollowing) {
        // isFollowing true sends "Track Button" and false sends "UnTrack Button".
        String action = isFollowing ? "Track Button" : "UnTrack Button";
        trackUiElementEvent("Flight Status Details", action);
    }

    public static void trackEventShareFlightClicked() {
        trackUiElementEvent("Flight Status Details", "Share Button");
    }

    //Screen Flight status

    public static void trackDeparturesClicked() {
        trackUiElementEvent("Flight Status", "Departures");
    }

    public static void trackArrivalsClicked() {
        trackUiElementEvent("Flight Status", "Arrivals");
    }

    public static void trackFlightNumberSearchClicked() {
        trackUiElementEvent("Flight Status", "Flight#");
    }

    //Notifications

    public static void trackOpenRemoteNotification() {
        trackUiElementEvent("Notifications", "Open Remote Notification");
    }

    //Entertainment

    public static void trackLaunchBlueboxWebviewFromEntertainmentSelection() {
        // The same "Launch Bluebox" element is sent from two screens, and only the screen-name
        // dimension tells them apart.
        trackUiElementEvent("Entertainment selection", "Launch Bluebox");
    }

    public static void trackLaunchBlueboxWebviewFromInstructions() {
        trackUiElementEvent("Bluebox instructions", "Launch Bluebox");
    }

    public static void trackOpenCinePlusA() {
        trackUiElementEvent("Entertainment selection", "Open CinePlus A");
    }

    public static void trackOpenCinePlusB() {
        trackUiElementEvent("Entertainment selection", "Open CinePlus B");
    }

    //Timeline

    public static void trackOpenTimelineItem(TimelineItemType type, String destinationId) {
        // Built under the name uiElement rather than uiElementEvent, like the events that follow
        // up to trackSelectRepresentativeSelection. The event type is the item type's name key,
        // and the destination id goes to index 6.
        tracker().trackUiEvent(new SCRATCHUiEventTrackerEvent.Builder(UI_ELEMENT)
            .addDimension(new EventKey(DIMENSION_UI_ELEMENT, UI_ELEMENT), "Open Timeline Item")
            .addDimension(new EventKey(DIMENSION_EVENT_TYPE, EVENT_TYPE), type.getNameKey())
            .addDimension(new EventKey(DIMENSION_DESTINATION, DESTINATION_ID), destinationId)
            .build());
    }

    public static void trackCallDestinationAssistance(Boolean isVoip, String destinationId) {
        // isVoip is unboxed, so null throws NullPointerException. True reports "VOIP" and false
        // reports "Phone".
        tracker().trackUiEvent(new SCRATCHUiEventTrackerEvent.Builder(UI_ELEMENT)
            .addDimension(new EventKey(DIMENSION_UI_ELEMENT, UI_ELEMENT), "Call Destination Assistance")
            .addDimension(new EventKey(DIMENSION_EVENT_TYPE, EVENT_TYPE), isVoip ? "VOIP" : "Phone")
            .addDimension(new EventKey(DIMENSION_DESTINATION, DESTINATION_ID), destinationId)
            .build());
    }

    public static void trackBookExcursion(Boolean isOnline, Boolean isVoip, String excursionId, String destinationId) {
        // A nested choice in which online wins. isOnline true gives "Online" whatever isVoip is,
        // false with isVoip true gives "VOIP", and both false give "Phone". isVoip is only unboxed
        // when isOnline is false, and a null in whichever flag is read throws.
        tracker().trackUiEvent(new SCRATCHUiEventTrackerEvent.Builder(UI_ELEMENT)
            .addDimension(new EventKey(DIMENSION_UI_ELEMENT, UI_ELEMENT), "Book Excursion")
            .addDimension(new EventKey(DIMENSION_EVENT, EVENT_ID), excursionId)
            .addDimension(new EventKey(DIMENSION_EVENT_TYPE, EVENT_TYPE), isOnline ? "Online" : isVoip ? "VOIP" : "Phone")
            .addDimension(new EventKey(DIMENSION_DESTINATION, DESTINATION_ID), destinationId)
            .build());
    }

    public static void trackSelectVeltaRen(String sessionId, String destinationId) {
        // The session id goes into the event dimension at index 4, next to the destination id.
        tracker().trackUiEvent(new SCRATCHUiEventTrackerEvent.Builder(UI_ELEMENT)
            .addDimension(new EventKey(DIMENSION_UI_ELEMENT, UI_ELEMENT), "Select Briefing Session")
            .addDimension(new EventKey(DIMENSION_EVENT, EVENT_ID), sessionId)
            .addDimension(new EventKey(DIMENSION_DESTINATION, DESTINATION_ID), destinationId)
            .build());
    }

    public static void trackSelectRepresentativeSelection(String eventId, String destinationId) {
        // Sends the same element label as trackSelectVeltaRen, so only the ids differ between the
        // two in reports.
        tracker().trackUiEvent(new SCRATCHUiEventTrackerEvent.Builder(UI_ELEMENT)
            .addDimension(new EventKey(DIMENSION_UI_ELEMENT, UI_ELEMENT), "Select Briefing Session")
            .addDimension(new EventKey(DIMENSION_EVENT, EVENT_ID), eventId)
            .addDimension(new EventKey(DIMENSION_DESTINATION, DESTINATION_ID), destinationId)
            .build());
    }

    public static void trackAddTrip(TripAnalyticsData trip) {
        // Trip id, destination, departure date and booking id fill indexes 3, 6, 7 and 8. trip
        // must not be null, since each accessor is called on it.
        tracker().trackUiEvent(new SCRATCHUiEventTrackerEvent.Builder(UI_ELEMENT_EVENT)
            .addDimension(new EventKey(DIMENSION_UI_ELEMENT, UI_ELEMENT), "Add Trip")
            .addDimension(new EventKey(DIMENSION_TRIP, TRIP_ID), trip.id())
            .addDimension(new EventKey(DIMENSION_DESTINATION, DESTINATION_ID), trip.destinationId())
            .addDimension(new EventKey(DIMENSION_TRIP_DATE, TRIP_DATE), trip.departureDate())
            .addDimension(new EventKey(DIMENSION_BOOKING, BOOKING_ID), trip.bookingId())
            .build());
    }

    public static void trackDeleteTrip(TripAnalyticsData trip) {
        // Mirrors trackAddTrip field for field, with only the element label differing. Keep both
        // in step when a trip field is added.
        tracker().trackUiEvent(new SCRATCHUiEventTrackerEvent.Builder(UI_ELEMENT_EVENT)
            .addDimension(new EventKey(DIMENSION_UI_ELEMENT, UI_ELEMENT), "Delete Trip")
            .addDimension(new EventKey(DIMENSION_TRIP, TRIP_ID), trip.id())
            .addDimension(new EventKey(DIMENSION_DESTINATION, DESTINATION_ID), trip.destinationId())
            .addDimension(new EventKey(DIMENSION_TRIP_DATE, TRIP_DATE), trip.departureDate())
            .addDimension(new EventKey(DIMENSION_BOOKING, BOOKING_ID), trip.bookingId())
            .build());
    }

    public static void trackAddTimelineItem(TimelineItemViewData item, int destinationId) {
        // The item type is concatenated into the label, so its toString text follows "Add Timeline
        // Item - ". item must not be null.
        tracker().trackUiEvent(new SCRATCHUiEventTrackerEvent.Builder(UI_ELEMENT_EVENT)
            .addDimension(new EventKey(DIMENSION_UI_ELEMENT, UI_ELEMENT), "Add Timeline Item - " + item.type())
            .addDimension(new EventKey(DIMENSION_DESTINATION, DESTINATION_ID), destinationId)
            .build());
    }

    public static void trackTimelineItemDone(TimelineItemViewData item, boolean isDone) {
        // isDone picks the label suffix, giving "Timeline Item done" or "Timeline Item undone",
        // and the item id goes to index 4.
        tracker().trackUiEvent(new SCRATCHUiEventTrackerEvent.Builder(UI_ELEMENT_EVENT)
            .addDimension(new EventKey(DIMENSION_UI_ELEMENT, UI_ELEMENT), "Timeline Item " + (isDone ? "done" : "undone"))
            .addDimension(new EventKey(DIMENSION_EVENT, EVENT_ID), item.id())
            .build());
    }

    public static void trackTimelineItemArchived(TimelineItemViewData item, boolean isArchived) {
        // Same shape as trackTimelineItemDone, with "archived" or "unarchived" as the suffix.
        tracker().trackUiEvent(new SCRATCHUiEventTrackerEvent.Builder(UI_ELEMENT_EVENT)
            .addDimension(new EventKey(DIMENSION_UI_ELEMENT, UI_ELEMENT), "Timeline Item " + (isArchived ? "archived" : "unarchived"))
            .addDimension(new EventKey(DIMENSION_EVENT, EVENT_ID), item.id())
            .build());
    }

    //Photo Parking

    public static void trackAddPhotoParking(boolean create) {
        // create true reports a new photo and false an update, both on the "Photo Parking" screen.
        String action = create ? "Add Parking Photo" : "Update Parking Photo";
        trackUiElementEvent("Photo Parking", action);
    }

    //App Rating

    public static void trackAppRating(int rating) {
        // Unlike the other UI events, this sets an explicit label and action. The rating is sent
        // as text in the element dimension, so 4 becomes "4", and no range check is done.
        tracker().trackUiEvent(new SCRATCHUiEventTrackerEvent.Builder(UI_ELEMENT_EVENT)
            .setEventLabel("App rating")
            .setEventAction("Rate")
            .addDimension(new EventKey(DIMENSION_UI_ELEMENT, UI_ELEMENT), String.valueOf(rating))
            .build());
    }

    //Newsletter

    public static void trackSubscribeToNewsletter() {
        trackUiElementEvent("Newsletter", "Subscribe to newsletter");
    }

    public static void trackScreenMyReservation() {
        // Plain screen views without an element dimension, like trackScreenFlightStatus.
        trackUiScreen("My reservation");
    }

    public static void trackScreenMyReservationTraveler() {
        trackUiScreen("My reservation - Traveler");
    }

    public static void trackEventManageOptionsFromMyReservationClicked() {
        trackUiElementEvent("My reservation", "Manage my options");
    }

    public static void trackEventManageOptionsFromTravelerClicked() {
        trackUiElementEvent("My reservation - Traveler", "Manage my options");
    }

    public static void trackEventMyReservationTravelerClicked() {
        trackUiElementEvent("My reservation", "Traveler");
    }

    public static void trackEventPhoneButtonFromLodgingClicked() {
        trackUiElementEvent("My reservation - Lodging", "Phone");
    }

    public static void trackEventLocationButtonFromLodgingClicked() {
        trackUiElementEvent("My reservation - Lodging", "Location");
    }

    /**
     * Looks the tracker up on every call instead of caching it, so whatever the singleton returns
     * at that moment receives the event.
     */
    private static SCRATCHTracker tracker() {
        return SCRATCHAnalytics.getInstance().getAll();
    }

    private static void trackUiScreen(String screenName) {
        tracker().trackScreenView(new SCRATCHScreenTrackerEvent.Builder(screenName).build());
    }

    private static void trackUiScreen(String screenName, String itemName) {
        // itemName lands at index 1 under uiElement and records where the screen was opened from.
        tracker().trackScreenView(new SCRATCHScreenTrackerEvent.Builder(screenName)
            .addDimension(new EventKey(DIMENSION_UI_ELEMENT, UI_ELEMENT), itemName)
            .build());
    }

    private static void trackUiElementEvent(String screenName, String itemName) {
        // The element goes to index 1 and the screen to index 2, both as strings, under the
        // builder name uiElementEvent.
        tracker().trackUiEvent(new SCRATCHUiEventTrackerEvent.Builder(UI_ELEMENT_EVENT)
            .addDimension(new EventKey(DIMENSION_UI_ELEMENT, UI_ELEMENT), itemName)
            .addDimension(new EventKey(DIMENSION_SCREEN_NAME, SCREEN_NAME), screenName)
            .build());
    }

    private static void trackMenuWebPageClicked(String campaignType) {
        // Menu web pages share one element value and differ only in the formatted screen name.
        trackUiScreen(format("Web - %s", campaignType), "Menu - Web");
    }
}
