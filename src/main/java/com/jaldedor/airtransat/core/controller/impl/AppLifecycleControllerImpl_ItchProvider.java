/*
 * Builds AppLifecycleControllerImpl for the dependency container. get() looks up each of the
 * nineteen services in the inherited scope by its class, with an empty qualifier set. It then
 * passes them, in constructor order, to a newly created controller. Every call to get() constructs
 * a new controller, while the services it receives are whatever instances the scope returns for
 * those types. The provider holds no state of its own and relies on the inherited scope field
 * being usable when get() runs.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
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

/**
 * Final, so the construction logic cannot be changed by subclassing; it has to be kept in step
 * with the controller's constructor.
 */
public final class AppLifecycleControllerImpl_ItchProvider extends ItchNewInstanceProvider<AppLifecycleControllerImpl> {
    /**
     * Lookups are listed in the same order as the constructor parameters, one per service, so a
     * service added to the controller needs its lookup inserted at the same position here. Every
     * lookup uses an empty qualifier, so each service is resolved by its type alone.
     */
    @Override
    public AppLifecycleControllerImpl get() {
        return new AppLifecycleControllerImpl(
            scope.get(ItchType.of(UpgradeService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(ExcursionsDestinationsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DestinationsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(AirportService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(FavoriteAirportsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(FavoriteFlightsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(ConfigService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(ContactUsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(RemoteConfigService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(HotelsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(TripDestinationsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(TripsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(NotificationsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(OfflineTripService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(NotificationHistoryService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(AppRatingService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(FlightStatusService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DestinationRepresentativesService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DebugService.class), ItchQualifierValues.empty())
        );
    }
}
