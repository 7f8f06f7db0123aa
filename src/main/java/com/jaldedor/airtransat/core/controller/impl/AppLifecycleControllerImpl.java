/*
 * Fans app lifecycle events out to the app's services. onStarted makes a fixed sequence of load,
 * fetch and initialise calls, and onForeground makes a set of refresh and sync calls. onBackground
 * only writes a debug log, and registerFirebaseId forwards the given id to the trips service and
 * hands back its result observable. Every entry point writes a debug log line before anything
 * else. The controller keeps no state beyond the nineteen injected service references, so what
 * each event does depends on those services and on the order in which the methods below call them.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.controller.AppLifecycleController;
import com.jaldedor.airtransat.core.service.airport.AirportService;
import com.jaldedor.airtransat.core.service.apprating.AppRatingService;
import com.jaldedor.airtransat.core.service.config.ConfigService;
import com.jaldedor.airtransat.core.service.config.RemoteConfigService;
import com.jaldedor.airtransat.core.service.contact_us.ContactUsService;
import com.jaldedor.airtransat.core.service.debug.DebugService;
import com.jaldedor.airtransat.core.service.destinations.DestinationsService;
import com.jaldedor.airtransat.core.service.destinations.ExcursionsDestinationsService;
import com.jaldedor.airtransat.core.service.destinations.TripDestinationsService;
import com.jaldedor.airtransat.core.service.favorites.FavoriteAirportsService;
import com.jaldedor.airtransat.core.service.favorites.FavoriteFlightsService;
import com.jaldedor.airtransat.core.service.flightstatus.FlightStatusService;
import com.jaldedor.airtransat.core.service.hotels.HotelsService;
import com.jaldedor.airtransat.core.service.notifications.NotificationsService;
import com.jaldedor.airtransat.core.service.trips.DestinationRepresentativesService;
import com.jaldedor.airtransat.core.service.trips.NotificationHistoryService;
import com.jaldedor.airtransat.core.service.trips.OfflineTripService;
import com.jaldedor.airtransat.core.service.trips.TripsService;
import com.jaldedor.airtransat.core.service.upgrade.UpgradeService;

public class AppLifecycleControllerImpl implements AppLifecycleController {
    /**
     * The references are final and set once in the constructor, so the services a lifecycle event
     * can reach are fixed for the controller's lifetime. Adding a service to an event means adding
     * a field, a constructor parameter and a matching lookup in the provider.
     */
    private final UpgradeService upgradeService;
    private final ExcursionsDestinationsService excursionsDestinationsService;
    private final DestinationsService destinationsService;
    private final AirportService airportService;
    private final FavoriteAirportsService favoriteAirportsService;
    private final FavoriteFlightsService favoriteFlightsService;
    private final ConfigService configService;
    private final ContactUsService contactUsService;
    private final RemoteConfigService remoteConfigService;
    private final HotelsService hotelsService;
    private final TripDestinationsService tripDestinationsService;
    private final TripsService tripsService;
    private final NotificationsService notificationsService;
    private final OfflineTripService offlineTripService;
    private final NotificationHistoryService notificationHistoryService;
    private final AppRatingService appRatingService;
    private final FlightStatusService flightStatusService;
    private final DestinationRepresentativesService destinationRepresentativesService;
    private final DebugService debugService;

    /**
     * Stores each service as given, with no null checks. A null argument surfaces only later, as a
     * NullPointerException when a lifecycle method dereferences it.
     */
    public AppLifecycleControllerImpl(UpgradeService upgradeService,
                                      ExcursionsDestinationsService excursionsDestinationsService,
                                      DestinationsService destinationsService,
                                      AirportService airportService,
                                      FavoriteAirportsService favoriteAirportsService,
                                      FavoriteFlightsService favoriteFlightsService,
                                      ConfigService configService,
                                      ContactUsService contactUsService,
                                      RemoteConfigService remoteConfigService,
                                      HotelsService hotelsService,
                                      TripDestinationsService tripDestinationsService,
                                      TripsService tripsService,
                                      NotificationsService notificationsService,
                                      OfflineTripService offlineTripService,
                                      NotificationHistoryService notificationHistoryService,
                                      AppRatingService appRatingService,
                                      FlightStatusService flightStatusService,
                                      DestinationRepresentativesService destinationRepresentativesService,
                                      DebugService debugService) {
        this.upgradeService = upgradeService;
        this.excursionsDestinationsService = excursionsDestinationsService;
        this.destinationsService = destinationsService;
        this.airportService = airportService;
        this.favoriteAirportsService = favoriteAirportsService;
        this.favoriteFlightsService = favoriteFlightsService;
        this.configService = configService;
        this.contactUsService = contactUsService;
        this.remoteConfigService = remoteConfigService;
        this.hotelsService = hotelsService;
        this.tripDestinationsService = tripDestinationsService;
        this.tripsService = tripsService;
        this.notificationsService = notificationsService;
        this.offlineTripService = offlineTripService;
        this.notificationHistoryService = notificationHistoryService;
        this.appRatingService = appRatingService;
        this.flightStatusService = flightStatusService;
        this.destinationRepresentativesService = destinationRepresentativesService;
        this.debugService = debugService;
    }

    /**
     * The calls are made one after another on the caller's thread, so the services are entered in
     * exactly this order. Any value the calls return is discarded.
     */
    @Override
    public void onStarted() {
        debugService.log("AppLifecycleControllerImpl : onStarted");

        appRatingService.onAppStarted();

        excursionsDestinationsService.fetchExcursionsDestinations();

        // Each of these services is asked to load its own data. No return value is passed from one
        // call to another, so none of these calls depends on another's result here.
        destinationsService.loadDestinations();
        tripDestinationsService.loadDestinations();
        airportService.loadAirports();
        favoriteAirportsService.loadFavorites();
        favoriteFlightsService.loadFavorites();
        configService.loadConfig();
        contactUsService.loadContactUsData();
        remoteConfigService.loadRemoteConfig();
        tripsService.loadTrips();

        // Hotels are restored from their cache only at start, since onForeground makes no hotel
        // call. Notifications are initialised only after every load above has been called.
        hotelsService.loadFromCache();
        notificationsService.initialize();

        // On the history service, the load of stored entries is entered before the refresh is
        // requested.
        notificationHistoryService.loadNotificationEntries();
        notificationHistoryService.refreshNotificationEntries();

        // Updates are applied last, after every other service has been called for this start.
        upgradeService.applyUpdates();
    }

    /**
     * Runs on each return to the foreground. Unlike onStarted, it asks services to refresh or
     * resync rather than to load.
     */
    @Override
    public void onForeground() {
        debugService.log("AppLifecycleControllerImpl : onForeground");

        offlineTripService.onForeground();
        airportService.refreshAirportsIfLocaleChanged();
        tripsService.reRegisterDevice(false);
        // refreshTrips() is evaluated first as the argument, and its return value is handed
        // straight to the representatives fetch. The trip refresh is therefore always started
        // before representatives are requested, and the fetch's own return value is discarded.
        destinationRepresentativesService.fetchDestinationRepresentatives(tripsService.refreshTrips());
        // Favourite flight statuses are refreshed before the flight status service syncs the
        // favourite flights.
        favoriteFlightsService.refreshFlightsStatus();
        flightStatusService.syncFavoriteFlights();
    }

    /**
     * Backgrounding produces only a log entry; no service is called.
     */
    @Override
    public void onBackground() {
        debugService.log("AppLifecycleControllerImpl : onBackground");
    }

    /**
     * Returns the trips service's observable unchanged, so callers see its Boolean result
     * directly. The id is neither checked nor stored here.
     */
    @Override
    public SCRATCHObservable<Boolean> registerFirebaseId(String firebaseId) {
        debugService.log("AppLifecycleControllerImpl : registerFirebaseId");
        return tripsService.registerFirebaseId(firebaseId);
    }
}
