/*
 * Builds one process-wide dependency scope for the app's core layer and fills it with bindings.
 * get() creates the single CoreScope lazily under double-checked locking. A one-way latch turns
 * any nested get() made while that construction is still running into an IllegalStateException.
 * The overridden initialize() registers, in a fixed order, 75 type-to-provider bindings, 15 HTTP
 * service instances that are built on the spot with a base-address placeholder, and 45 class-keyed
 * injectors. In this code, bindings are only ever added, and only inside initialize().
 */
package com.jaldedor.airtransat;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.itch.core.type.ItchType.ItchClassType;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.jaldedor.airtransat.core.bootstrap.ItchConfig_ItchProviders;
import com.jaldedor.airtransat.core.controller.AppLifecycleController;
import com.jaldedor.airtransat.core.controller.AppRatingController;
import com.jaldedor.airtransat.core.controller.ContactUsController;
import com.jaldedor.airtransat.core.controller.DestinationRepresentativesController;
import com.jaldedor.airtransat.core.controller.DestinationsController;
import com.jaldedor.airtransat.core.controller.DeviceController;
import com.jaldedor.airtransat.core.controller.ExcursionsController;
import com.jaldedor.airtransat.core.controller.FlightStatusController;
import com.jaldedor.airtransat.core.controller.FlightStatusUpdateController;
import com.jaldedor.airtransat.core.controller.LocalizedUrlsController;
import com.jaldedor.airtransat.core.controller.NewsletterController;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.controller.TripDocumentController;
import com.jaldedor.airtransat.core.controller.TripNotificationsController;
import com.jaldedor.airtransat.core.controller.TripsController;
import com.jaldedor.airtransat.core.controller.TwilioController;
import com.jaldedor.airtransat.core.controller.WeatherController;
import com.jaldedor.airtransat.core.controller.impl.AppLifecycleControllerImpl_ItchProvider;
import com.jaldedor.airtransat.core.controller.impl.AppRatingControllerImpl_ItchProvider;
import com.jaldedor.airtransat.core.controller.impl.ContactUsControllerImpl_ItchProvider;
import com.jaldedor.airtransat.core.controller.impl.DestinationRepresentativesControllerImpl_ItchProvider;
import com.jaldedor.airtransat.core.controller.impl.DestinationsControllerImpl_ItchProvider;
import com.jaldedor.airtransat.core.controller.impl.DeviceControllerImpl_ItchProvider;
import com.jaldedor.airtransat.core.controller.impl.ExcursionsControllerImpl_ItchProvider;
import com.jaldedor.airtransat.core.controller.impl.FlightStatusControllerImpl_ItchProvider;
import com.jaldedor.airtransat.core.controller.impl.FlightStatusUpdateControllerImpl_ItchProvider;
import com.jaldedor.airtransat.core.controller.impl.LocalizedUrlsControllerImpl_ItchProvider;
import com.jaldedor.airtransat.core.controller.impl.NewsletterControllerImpl_ItchProvider;
import com.jaldedor.airtransat.core.controller.impl.PreferenceControllerImpl_ItchProvider;
import com.jaldedor.airtransat.core.controller.impl.TripDocumentControllerImpl_ItchProvider;
import com.jaldedor.airtransat.core.controller.impl.TripNotificationsControllerImpl_ItchProvider;
import com.jaldedor.airtransat.core.controller.impl.TripsControllerImpl_ItchProvider;
import com.jaldedor.airtransat.core.controller.impl.TwilioControllerImpl_ItchProvider;
import com.jaldedor.airtransat.core.controller.impl.WeatherControllerImpl_ItchProvider;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewDataFactory;
import com.jaldedor.airtransat.core.controller.viewdata.impl.AirportViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.AirportViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.BaseTimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.impl.BaseTimelineItemViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.BaseTimelineItemViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.BaseTimelineItemViewData_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.BaseTripNotificationViewData;
import com.jaldedor.airtransat.core.controller.viewdata.impl.BaseTripNotificationViewData_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.BriefingDateViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.BriefingDateViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.BriefingSessionViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.BriefingSessionViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.BriefingSessionsViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.BriefingSessionsViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.ContactUsCountryViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.ContactUsCountryViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.DestinationAssistanceViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.DestinationAssistanceViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.DestinationViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.DestinationViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.ExcursionDetailsViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.ExcursionDetailsViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.ExcursionSummaryViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.ExcursionSummaryViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.FeaturedDestinationViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.FeaturedDestinationViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.FlightViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.FlightViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.LocaleViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.LocaleViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.NextAvailableBriefingSessionViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.NextAvailableBriefingSessionViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.RemoteNotificationViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.RemoteNotificationViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.RepresentativeViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.RepresentativeViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemAirportDepartureTaxViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemAirportDepartureTaxViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemAirportPickupViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemAirportPickupViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemBriefingSessionViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemBriefingSessionViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemCheckoutRoomViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemCheckoutRoomViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemCustomViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemCustomViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemExcursionViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemExcursionViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemFlightViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemFlightViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemHotelViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemHotelViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemParkingViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemParkingViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemShuttleViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemShuttleViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemTrainViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemTrainViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemViewDataFactoryImpl_ItchProvider;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemWebUrlFlightViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemWebUrlFlightViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemWebviewUrlImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemWebviewUrlImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TravelerViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TravelerViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TripExcursionViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TripExcursionViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TripFlightViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TripFlightViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TripHotelViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TripHotelViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TripNotificationCustomViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TripNotificationCustomViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TripNotificationViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TripNotificationViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TripShuttleViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TripShuttleViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TripViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TripViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.WorkScheduleViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.WorkScheduleViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.controller.viewdata.impl.WorkSchedulesDateViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.WorkSchedulesDateViewDataImpl_ItchInjector;
import com.jaldedor.airtransat.core.factory.DocumentOperationFactory;
import com.jaldedor.airtransat.core.factory.FileDescriptorFactory;
import com.jaldedor.airtransat.core.factory.impl.DocumentOperationFactoryImpl_ItchProvider;
import com.jaldedor.airtransat.core.factory.impl.FileDescriptorFactoryImpl_ItchProvider;
import com.jaldedor.airtransat.core.repository.TimelineDocumentRepository;
import com.jaldedor.airtransat.core.repository.impl.TimelineDocumentRepositoryImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.DocumentService;
import com.jaldedor.airtransat.core.service.DocumentService_ItchImplementation;
import com.jaldedor.airtransat.core.service.OperationFactoryGenerator;
import com.jaldedor.airtransat.core.service.OperationFactoryGenerator_ItchProvider;
import com.jaldedor.airtransat.core.service.airport.AirportHttpService;
import com.jaldedor.airtransat.core.service.airport.AirportHttpService_ItchImplementation;
import com.jaldedor.airtransat.core.service.airport.AirportService;
import com.jaldedor.airtransat.core.service.airport.impl.AirportServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.analytics.AnalyticsService;
import com.jaldedor.airtransat.core.service.analytics.AnalyticsService_ItchProvider;
import com.jaldedor.airtransat.core.service.apprating.AppRatingService;
import com.jaldedor.airtransat.core.service.apprating.impl.AppRatingServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.boardingpass.BoardingPassCachedStorage;
import com.jaldedor.airtransat.core.service.boardingpass.BoardingPassCachedStorageImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.boardingpass.BoardingPassService;
import com.jaldedor.airtransat.core.service.boardingpass.BoardingPassServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.config.ConfigService;
import com.jaldedor.airtransat.core.service.config.ConfigServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.config.HttpRemoteConfigService;
import com.jaldedor.airtransat.core.service.config.HttpRemoteConfigService_ItchImplementation;
import com.jaldedor.airtransat.core.service.config.RemoteConfigService;
import com.jaldedor.airtransat.core.service.config.RemoteConfigServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.contact_us.ContactUsService;
import com.jaldedor.airtransat.core.service.contact_us.impl.ContactUsServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.destinations.DestinationsService;
import com.jaldedor.airtransat.core.service.destinations.ExcursionsDestinationsHttpService;
import com.jaldedor.airtransat.core.service.destinations.ExcursionsDestinationsHttpService_ItchImplementation;
import com.jaldedor.airtransat.core.service.destinations.ExcursionsDestinationsService;
import com.jaldedor.airtransat.core.service.destinations.HttpTripDestinationsService;
import com.jaldedor.airtransat.core.service.destinations.HttpTripDestinationsService_ItchImplementation;
import com.jaldedor.airtransat.core.service.destinations.TripDestinationsService;
import com.jaldedor.airtransat.core.service.destinations.impl.DestinationsServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.destinations.impl.ExcursionsDestinationsServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.destinations.impl.TripDestinationsServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.excursions.ExcursionsService;
import com.jaldedor.airtransat.core.service.excursions.ExcursionsServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.excursions.ExcursionsWebService;
import com.jaldedor.airtransat.core.service.excursions.ExcursionsWebService_ItchImplementation;
import com.jaldedor.airtransat.core.service.fares.FaresService;
import com.jaldedor.airtransat.core.service.fares.FaresWebService;
import com.jaldedor.airtransat.core.service.fares.FaresWebService_ItchImplementation;
import com.jaldedor.airtransat.core.service.fares.impl.FaresServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.favorites.FavoriteAirportsService;
import com.jaldedor.airtransat.core.service.favorites.FavoriteFlightsService;
import com.jaldedor.airtransat.core.service.favorites.impl.FavoriteAirportsServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.favorites.impl.FavoriteFlightsServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.flightschedule.FlightScheduleOperationFactory;
import com.jaldedor.airtransat.core.service.flightschedule.FlightScheduleOperationFactory_ItchInjector;
import com.jaldedor.airtransat.core.service.flightschedule.FlightScheduleService;
import com.jaldedor.airtransat.core.service.flightschedule.GetFlightScheduleByCriteria;
import com.jaldedor.airtransat.core.service.flightschedule.GetFlightScheduleByCriteria_ItchInjector;
import com.jaldedor.airtransat.core.service.flightschedule.impl.FlightScheduleServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.flightstatus.FlightStatusService;
import com.jaldedor.airtransat.core.service.flightstatus.FlightStatusServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.flightstatus.FlightStatusStorageService;
import com.jaldedor.airtransat.core.service.flightstatus.FlightStatusStorageServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.flightstatus.FlightStatusWebService;
import com.jaldedor.airtransat.core.service.flightstatus.FlightStatusWebService_ItchImplementation;
import com.jaldedor.airtransat.core.service.formatting.TimeAgoService;
import com.jaldedor.airtransat.core.service.formatting.impl.TimeAgoServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.hotels.HotelsService;
import com.jaldedor.airtransat.core.service.hotels.HttpHotelsService;
import com.jaldedor.airtransat.core.service.hotels.HttpHotelsService_ItchImplementation;
import com.jaldedor.airtransat.core.service.hotels.impl.HotelsServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.http.HttpAssetsService;
import com.jaldedor.airtransat.core.service.http.HttpAssetsService_ItchImplementation;
import com.jaldedor.airtransat.core.service.newsletter.NewsletterHttpService;
import com.jaldedor.airtransat.core.service.newsletter.NewsletterHttpService_ItchImplementation;
import com.jaldedor.airtransat.core.service.newsletter.NewsletterService;
import com.jaldedor.airtransat.core.service.newsletter.impl.NewsletterServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.notifications.NotificationsService;
import com.jaldedor.airtransat.core.service.notifications.impl.NotificationsServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.storage.StorageOperationFactory;
import com.jaldedor.airtransat.core.service.storage.StorageOperationFactory_ItchInjector;
import com.jaldedor.airtransat.core.service.trips.DestinationRepresentativesService;
import com.jaldedor.airtransat.core.service.trips.DestinationRepresentativesWebService;
import com.jaldedor.airtransat.core.service.trips.DestinationRepresentativesWebService_ItchImplementation;
import com.jaldedor.airtransat.core.service.trips.DeviceStorageService;
import com.jaldedor.airtransat.core.service.trips.HttpTimelineService;
import com.jaldedor.airtransat.core.service.trips.HttpTimelineService_ItchImplementation;
import com.jaldedor.airtransat.core.service.trips.NotificationHistoryService;
import com.jaldedor.airtransat.core.service.trips.OfflineTripService;
import com.jaldedor.airtransat.core.service.trips.PhotoUploadRequestparam;
import com.jaldedor.airtransat.core.service.trips.PhotoUploadRequestparam_ItchInjector;
import com.jaldedor.airtransat.core.service.trips.TimelineItemStateService;
import com.jaldedor.airtransat.core.service.trips.TripDestinationRepresentativeService;
import com.jaldedor.airtransat.core.service.trips.TripDocumentDownloadService;
import com.jaldedor.airtransat.core.service.trips.TripStorageService;
import com.jaldedor.airtransat.core.service.trips.TripsService;
import com.jaldedor.airtransat.core.service.trips.UploadPhotoService;
import com.jaldedor.airtransat.core.service.trips.impl.DestinationRepresentativesServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.trips.impl.DeviceStorageServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.trips.impl.NotificationHistoryServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.trips.impl.OfflineTripServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.trips.impl.TimelineItemStateServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.trips.impl.TripDestinationRepresentativeServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.trips.impl.TripDocumentDownloadServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.trips.impl.TripStorageServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.trips.impl.TripsServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.trips.impl.UploadPhotoServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.twilio.TwilioService;
import com.jaldedor.airtransat.core.service.twilio.TwilioService_ItchImplementation;
import com.jaldedor.airtransat.core.service.upgrade.UpgradeService;
import com.jaldedor.airtransat.core.service.upgrade.impl.UpgradeServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.url.UrlService;
import com.jaldedor.airtransat.core.service.url.impl.UrlServiceImpl_ItchProvider;
import com.jaldedor.airtransat.core.service.weather.WeatherService;
import com.jaldedor.airtransat.core.service.weather.WeatherService_ItchImplementation;
import com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassViewModel;
import com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassViewModelImpl_ItchProvider;
import com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassesViewModel;
import com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassesViewModelImpl_ItchProvider;
import com.jaldedor.airtransat.core.viewmodel.campaign_notification.CampaignNotificationViewModel;
import com.jaldedor.airtransat.core.viewmodel.campaign_notification.CampaignNotificationViewModelImpl_ItchProvider;
import com.jaldedor.airtransat.core.viewmodel.datacollectionprompt.DataCollectionPromptViewModel;
import com.jaldedor.airtransat.core.viewmodel.datacollectionprompt.DataCollectionPromptViewModelImpl_ItchProvider;
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineDocumentViewModel;
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineDocumentViewModelImpl_ItchProvider;
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferViewModel;
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferViewModelImpl_ItchProvider;
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineViewModel;
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineViewModelImpl_ItchProvider;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.TripDetailsViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.TripDetailsViewModelImpl_ItchProvider;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.LodgingDetailsViewModelImpl;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.LodgingDetailsViewModelImpl_ItchProvider;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item.LodgingDetailsItemViewModelImpl;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item.LodgingDetailsItemViewModelImpl_ItchProvider;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.summary.LodgingDetailsSummaryViewModelImpl;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.summary.LodgingDetailsSummaryViewModelImpl_ItchProvider;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.TransportDetailsViewModelImpl;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.TransportDetailsViewModelImpl_ItchProvider;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.TransportDetailsItemViewModelImpl;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.TransportDetailsItemViewModelImpl_ItchProvider;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover.TransportLayoverViewModelImpl;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover.TransportLayoverViewModelImpl_ItchProvider;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary.TransportDetailsSummaryViewModelImpl;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary.TransportDetailsSummaryViewModelImpl_ItchProvider;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.TripTravelersViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.TripTravelersViewModelImpl_ItchProvider;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.item.TripTravelerItemViewModelImpl;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.item.TripTravelerItemViewModelImpl_ItchProvider;
import com.jaldedor.airtransat.core.viewmodel.weather.WeatherViewModel;
import com.jaldedor.airtransat.core.viewmodel.weather.WeatherViewModelImpl_ItchProvider;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The class is final and its only constructor is private. That makes get() the single way to
 * obtain an instance, and no subclass can override initialize() to change the bindings registered
 * there.
 */
public final class CoreScope extends ItchScope {

    /**
     * Written once, inside the synchronized block, and read without a lock by the outer null check
     * in get(). Because the field is volatile, that unlocked read sees either null or a fully
     * constructed scope. Without volatile, the Java memory model does not give double-checked
     * locking that guarantee.
     */
    private static volatile CoreScope instance;
    /**
     * A one-way latch that flips from false to true on the first construction attempt; nothing in
     * this class sets it back. It is how get() tells the very first call (flag false) apart from a
     * call that arrives while construction has not yet published an instance (flag true, instance
     * still null).
     */
    private static AtomicBoolean reentryBarrier = new AtomicBoolean(false);

    /**
     * Private so that get() is the only construction site. The latch logic in get() counts on
     * there being exactly one such site.
     */
    private CoreScope() {
        // Anything the ItchScope constructor runs happens while instance is still null and the
        // latch is already set. Any get() reached from inside it therefore lands in the exception
        // branch, not in a second construction.
        super();
    }

    /**
     * Returns the shared scope and creates it on the first call. Worked case: thread A finds null,
     * takes the lock, wins the latch, constructs and publishes. Thread B, blocked on the same
     * monitor meanwhile, then sees a non-null instance at the inner check and returns it without
     * constructing again. If construction throws, instance stays null but the latch stays true.
     * Every later call then reaches the exception branch rather than retrying.
     */
    public static CoreScope get() {
        // Fast path: once the instance is published, callers return at once without touching the
        // monitor.
        if (instance == null) {
            // Class-level monitor. Java monitors are reentrant, so a thread already constructing
            // the scope can enter again on a nested call instead of deadlocking. That is why such
            // a nested call reaches the latch check instead of blocking forever.
            synchronized (CoreScope.class) {
                // Second check under the lock. A thread that waited here while another finished
                // construction now sees the published instance and skips creation. This is what
                // keeps the count of constructed scopes at one.
                if (instance == null) {
                    // compareAndSet succeeds only for the first caller ever. Under the lock, this
                    // line can be reached with the flag already true in only two cases: a nested
                    // call on the same thread during construction, or any call after a
                    // construction that threw.
                    if (reentryBarrier.compareAndSet(false, true)) {
                        // The field is assigned only after the constructor returns, so instance is
                        // null for the whole of construction. That is the window the latch guards.
                        instance = new CoreScope();
                    } else {
                        // Without this branch, a nested call would build a second CoreScope and
                        // publish it, and the outer call would then overwrite it with its own.
                        // That would leave two scopes, each with its own set of registrations.
                        throw new IllegalStateException("Scope.get() cannot be called while initializing. For example: check for any Scope.get().inject(this) in objects provided by configurators");
                    }
                }
            }
        }
        // Never null here. Either the field was already non-null, or this thread just assigned it,
        // and the exception branch leaves before reaching this line.
        return instance;
    }

    /**
     * Registers bindings in three passes: providers keyed by type, then ready-made instances keyed
     * by type, then injectors keyed by class. Every provider call passes a one-element type list
     * and ItchQualifierValues.empty(), so each binding in this method is unqualified. Each key
     * appears only once in this method.
     */
    @Override
    protected void initialize() {
        // The explicit type witness in Arrays.<ItchClassType>asList fixes the list's element type
        // to ItchClassType. Java generics are invariant, so a list inferred with a narrower
        // element type would be a different type. The third argument is false here and on every
        // registration from this line through the DataCollectionPromptViewModel line, 18 in a row.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(BoardingPassViewModel.class)), new BoardingPassViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // BoardingPassesViewModel is its own key with its own provider instance, separate from
        // BoardingPassViewModel on the line above.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(BoardingPassesViewModel.class)), new BoardingPassesViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // Keyed by the implementation class, not an interface, so a consumer must ask for
        // TripTravelerItemViewModelImpl exactly. Eight registrations in this method key on an Impl
        // class this way: this one, the four transport entries and the three lodging entries.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TripTravelerItemViewModelImpl.class)), new TripTravelerItemViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // TripTravelersViewModel is keyed by its interface, while its item type on the line above
        // is keyed by the Impl class. If either type is renamed or split, its key here has to
        // change with it.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TripTravelersViewModel.class)), new TripTravelersViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // TransportDetailsViewModelImpl and its item, layover and summary types are four separate
        // Impl-keyed entries, each with its own provider instance.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TransportDetailsViewModelImpl.class)), new TransportDetailsViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TransportDetailsItemViewModelImpl.class)), new TransportDetailsItemViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // The layover entry exists only on the transport side; the lodging group below has no
        // counterpart.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TransportLayoverViewModelImpl.class)), new TransportLayoverViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TransportDetailsSummaryViewModelImpl.class)), new TransportDetailsSummaryViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // TripDetailsViewModel is keyed by interface, unlike the Impl-keyed transport and lodging
        // entries on either side of it.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TripDetailsViewModel.class)), new TripDetailsViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // Lodging follows the transport pattern with three Impl-keyed entries: details, item and
        // summary.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(LodgingDetailsViewModelImpl.class)), new LodgingDetailsViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(LodgingDetailsItemViewModelImpl.class)), new LodgingDetailsItemViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(LodgingDetailsSummaryViewModelImpl.class)), new LodgingDetailsSummaryViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // WeatherViewModel is one of three weather-named keys; WeatherController is a later
        // provider and WeatherService is one of the eager instances.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(WeatherViewModel.class)), new WeatherViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TimelineTransferViewModel.class)), new TimelineTransferViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TimelineDocumentViewModel.class)), new TimelineDocumentViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // TimelineViewModel, TimelineDocumentViewModel and TimelineTransferViewModel are three
        // independent keys. TimelineDocumentRepository, two lines below, is a further separate
        // key.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TimelineViewModel.class)), new TimelineViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(CampaignNotificationViewModel.class)), new CampaignNotificationViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // Last of the 18 consecutive false registrations. From the next line on, the third
        // argument varies entry by entry.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(DataCollectionPromptViewModel.class)), new DataCollectionPromptViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // First registration that passes true. Of the 75 provider registrations, 48 pass true and
        // 27 pass false. Flipping the flag affects only that one binding; its meaning is set by
        // ItchScope.registerProviderForTypes.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TimelineDocumentRepository.class)), new TimelineDocumentRepositoryImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // Controllers do not share one setting. ExcursionsController, AppLifecycleController,
        // FlightStatusUpdateController, DeviceController, PreferenceController,
        // DestinationRepresentativesController, TripDocumentController and NewsletterController
        // pass true. The other nine controllers pass false.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(ExcursionsController.class)), new ExcursionsControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // TripsController passes false, while TripsService further down passes true. Check the
        // flag on each line rather than copying it from a neighbouring line.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TripsController.class)), new TripsControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(WeatherController.class)), new WeatherControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(AppLifecycleController.class)), new AppLifecycleControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // FlightStatusUpdateController passes true, while FlightStatusController a few lines below
        // passes false, so the two flight status controllers are registered differently.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(FlightStatusUpdateController.class)), new FlightStatusUpdateControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(DestinationsController.class)), new DestinationsControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // TwilioController is bound through a provider. TwilioService is not a provider key at
        // all; it is one of the eager instances added after this block.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TwilioController.class)), new TwilioControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(AppRatingController.class)), new AppRatingControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TripNotificationsController.class)), new TripNotificationsControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(FlightStatusController.class)), new FlightStatusControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(LocalizedUrlsController.class)), new LocalizedUrlsControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // This line starts a run of four controllers that pass true: DeviceController,
        // PreferenceController, DestinationRepresentativesController and TripDocumentController.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(DeviceController.class)), new DeviceControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(PreferenceController.class)), new PreferenceControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(DestinationRepresentativesController.class)), new DestinationRepresentativesControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TripDocumentController.class)), new TripDocumentControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // ContactUsController is the last registration in this method that passes false. Every
        // provider registration after it passes true.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(ContactUsController.class)), new ContactUsControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(NewsletterController.class)), new NewsletterControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // TimelineItemViewDataFactory is bound through a provider. The TimelineItem...ViewDataImpl
        // classes are not provider keys at all; they appear only as injector keys at the end of
        // this method.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TimelineItemViewDataFactory.class)), new TimelineItemViewDataFactoryImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // From here to the ViewModelComponentFactory line, 38 registrations in a row pass true.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(ExcursionsService.class)), new ExcursionsServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(UpgradeService.class)), new UpgradeServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // The provider class here is named after the key type itself rather than an Impl class, as
        // with AnalyticsService further down.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(OperationFactoryGenerator.class)), new OperationFactoryGenerator_ItchProvider(), true, ItchQualifierValues.empty());
        // RemoteConfigService is a provider binding, while HttpRemoteConfigService is a separate
        // eager instance added below. They are different keys, so a lookup by one never resolves
        // to the other's binding.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(RemoteConfigService.class)), new RemoteConfigServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // ConfigService is a third config-named key, next to RemoteConfigService here and
        // HttpRemoteConfigService among the eager instances.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(ConfigService.class)), new ConfigServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // HotelsService is the provider key; HttpHotelsService is a different key among the eager
        // instances.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(HotelsService.class)), new HotelsServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // DestinationsService, ExcursionsDestinationsService and TripDestinationsService are three
        // separate provider keys. The HTTP types ExcursionsDestinationsHttpService and
        // HttpTripDestinationsService appear only among the eager instances.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(DestinationsService.class)), new DestinationsServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(ExcursionsDestinationsService.class)), new ExcursionsDestinationsServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TripDestinationsService.class)), new TripDestinationsServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(ContactUsService.class)), new ContactUsServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // Favourite flights and favourite airports are two independent keys, each with its own
        // provider instance.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(FavoriteFlightsService.class)), new FavoriteFlightsServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(FavoriteAirportsService.class)), new FavoriteAirportsServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // FlightScheduleService has a provider here. FlightScheduleOperationFactory and
        // GetFlightScheduleByCriteria are registered only as injector keys below.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(FlightScheduleService.class)), new FlightScheduleServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(UrlService.class)), new UrlServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // FlightStatusService and FlightStatusStorageService are separate provider keys, and
        // FlightStatusWebService is an eager instance added later. That gives three flight-status
        // service keys across two registration kinds.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(FlightStatusService.class)), new FlightStatusServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(FlightStatusStorageService.class)), new FlightStatusStorageServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // FaresService is the provider key; FaresWebService is a separate eager instance below.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(FaresService.class)), new FaresServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(AppRatingService.class)), new AppRatingServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TimeAgoService.class)), new TimeAgoServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // BoardingPassCachedStorage and BoardingPassService are separate keys that both pass true,
        // unlike the two boarding pass view model registrations at the top, which pass false.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(BoardingPassCachedStorage.class)), new BoardingPassCachedStorageImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(BoardingPassService.class)), new BoardingPassServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // AirportService is a provider key, AirportHttpService is an eager instance and
        // AirportViewDataImpl is an injector key. Names from one family are spread across all
        // three registration kinds, so check which kind a type uses before adding a related one.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(AirportService.class)), new AirportServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // NewsletterService sits between NewsletterController, another provider, and
        // NewsletterHttpService, an eager instance. All three are distinct keys.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(NewsletterService.class)), new NewsletterServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // The ten lines starting here register services from the trips package, each with its own
        // Impl provider. DestinationRepresentativesWebService and HttpTimelineService, from the
        // same package, appear only as eager instances, and PhotoUploadRequestparam appears only
        // as an injector key.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(OfflineTripService.class)), new OfflineTripServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TripDestinationRepresentativeService.class)), new TripDestinationRepresentativeServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TripDocumentDownloadService.class)), new TripDocumentDownloadServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // DestinationRepresentativesService and TripDestinationRepresentativeService, two lines
        // above, are different keys whose names differ by prefix and plural.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(DestinationRepresentativesService.class)), new DestinationRepresentativesServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(NotificationHistoryService.class)), new NotificationHistoryServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // TimelineItemStateService is the only timeline-item key registered through a provider
        // other than TimelineItemViewDataFactory.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TimelineItemStateService.class)), new TimelineItemStateServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TripStorageService.class)), new TripStorageServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(TripsService.class)), new TripsServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(UploadPhotoService.class)), new UploadPhotoServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(DeviceStorageService.class)), new DeviceStorageServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // NotificationsService comes from a different package from NotificationHistoryService
        // above; the two are separate keys.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(NotificationsService.class)), new NotificationsServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // The provider class is named after AnalyticsService itself, with no Impl suffix.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(AnalyticsService.class)), new AnalyticsService_ItchProvider(), true, ItchQualifierValues.empty());
        // DocumentOperationFactory and FileDescriptorFactory are provider keys from the factory
        // package. DocumentService is a different key, registered as an eager instance.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(DocumentOperationFactory.class)), new DocumentOperationFactoryImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(FileDescriptorFactory.class)), new FileDescriptorFactoryImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // The provider is the nested class ItchConfig_ItchProviders.ViewModelComponentFactory. Its
        // simple name matches the imported ViewModelComponentFactory key type, so it must stay
        // qualified here; the bare name resolves to the imported type. This is the only key in
        // this method whose type comes from outside the app's own packages, and it is the last
        // provider registration.
        registerProviderForTypes(Arrays.<ItchClassType>asList(ItchType.of(ViewModelComponentFactory.class)), new ItchConfig_ItchProviders.ViewModelComponentFactory(), true, ItchQualifierValues.empty());
        // These instances are built immediately and passed this scope. Every provider above has
        // already been registered at this point, and none of the injectors below has. The string
        // is the base address argument for each HTTP service. Services given the same string share
        // that base: three use "{airJaldedorApiBaseUrl}", three use "{jaldedorBaseUrl}", four use
        // "{jaldedorApiBaseUrl}", and two use "{timelineBaseUrl}". Changing one line moves only
        // that service.
        addSingleton(ExcursionsWebService.class, new ExcursionsWebService_ItchImplementation(this, "{airJaldedorApiBaseUrl}"));
        // The {remoteConfigBaseUrl} placeholder appears on this line only, as do
        // {weatherApiBaseUrl} and {ebinderBaseUrl} further down. The key is
        // HttpRemoteConfigService, not the RemoteConfigService provider key above.
        addSingleton(HttpRemoteConfigService.class, new HttpRemoteConfigService_ItchImplementation(this, "{remoteConfigBaseUrl}"));
        // Keyed by HttpHotelsService, which is a different key from the HotelsService provider
        // registered earlier.
        addSingleton(HttpHotelsService.class, new HttpHotelsService_ItchImplementation(this, "{jaldedorBaseUrl}"));
        // Keyed by HttpTripDestinationsService, apart from the TripDestinationsService provider
        // key.
        addSingleton(HttpTripDestinationsService.class, new HttpTripDestinationsService_ItchImplementation(this, "{jaldedorBaseUrl}"));
        // Keyed by ExcursionsDestinationsHttpService; note that the word order in this name
        // differs from HttpTripDestinationsService just above, and each key must match its class
        // exactly.
        addSingleton(ExcursionsDestinationsHttpService.class, new ExcursionsDestinationsHttpService_ItchImplementation(this, "{airJaldedorApiBaseUrl}"));
        // DocumentService has no provider counterpart in this method; it is bound only as this
        // eager instance.
        addSingleton(DocumentService.class, new DocumentService_ItchImplementation(this, "{jaldedorApiBaseUrl}"));
        // FlightStatusWebService is the eager member of the three flight-status service keys.
        addSingleton(FlightStatusWebService.class, new FlightStatusWebService_ItchImplementation(this, "{jaldedorApiBaseUrl}"));
        // FaresWebService is the eager counterpart to the FaresService provider key.
        addSingleton(FaresWebService.class, new FaresWebService_ItchImplementation(this, "{jaldedorApiBaseUrl}"));
        // HttpAssetsService is the only asset-named key in this method.
        addSingleton(HttpAssetsService.class, new HttpAssetsService_ItchImplementation(this, "{jaldedorBaseUrl}"));
        // AirportHttpService is the eager counterpart to the AirportService provider key.
        addSingleton(AirportHttpService.class, new AirportHttpService_ItchImplementation(this, "{airJaldedorApiBaseUrl}"));
        // The WeatherService key here is separate from the WeatherController and WeatherViewModel
        // provider keys. An exception from this or any other constructor in this block ends
        // initialize() before the remaining lines run.
        addSingleton(WeatherService.class, new WeatherService_ItchImplementation(this, "{weatherApiBaseUrl}"));
        // NewsletterHttpService is the eager member of the three newsletter-named keys.
        addSingleton(NewsletterHttpService.class, new NewsletterHttpService_ItchImplementation(this, "{jaldedorApiBaseUrl}"));
        // HttpTimelineService is one of two trips-package types bound as eager instances.
        addSingleton(HttpTimelineService.class, new HttpTimelineService_ItchImplementation(this, "{timelineBaseUrl}"));
        // DestinationRepresentativesWebService is the other trips-package type bound eagerly, and
        // the only service on the {ebinderBaseUrl} base.
        addSingleton(DestinationRepresentativesWebService.class, new DestinationRepresentativesWebService_ItchImplementation(this, "{ebinderBaseUrl}"));
        // TwilioService is the last eager instance. It is keyed separately from the
        // TwilioController provider.
        addSingleton(TwilioService.class, new TwilioService_ItchImplementation(this, "{timelineBaseUrl}"));
        // Injectors are keyed by the exact class object passed, and each is constructed with this
        // scope. None of the 45 classes given an injector here is also a provider key or
        // eager-instance key in this method.
        registerInjector(ExcursionDetailsViewDataImpl.class, new ExcursionDetailsViewDataImpl_ItchInjector(this));
        registerInjector(RepresentativeViewDataImpl.class, new RepresentativeViewDataImpl_ItchInjector(this));
        // The key is the class object itself, so renaming PhotoUploadRequestparam also has to be
        // reflected in the import and on this line, or compilation fails.
        registerInjector(PhotoUploadRequestparam.class, new PhotoUploadRequestparam_ItchInjector(this));
        registerInjector(TripShuttleViewDataImpl.class, new TripShuttleViewDataImpl_ItchInjector(this));
        registerInjector(RemoteNotificationViewDataImpl.class, new RemoteNotificationViewDataImpl_ItchInjector(this));
        // BaseTripNotificationViewData has its own entry, separate from
        // TripNotificationViewDataImpl and TripNotificationCustomViewDataImpl further down.
        registerInjector(BaseTripNotificationViewData.class, new BaseTripNotificationViewData_ItchInjector(this));
        // BaseTimelineItemViewData and BaseTimelineItemViewDataImpl are both keys, alongside each
        // concrete TimelineItem class below. Every existing item class has its own line, so a new
        // item class should get its own line the same way.
        registerInjector(BaseTimelineItemViewData.class, new BaseTimelineItemViewData_ItchInjector(this));
        registerInjector(BaseTimelineItemViewDataImpl.class, new BaseTimelineItemViewDataImpl_ItchInjector(this));
        // AirportViewDataImpl and FlightViewDataImpl are separate keys from
        // TimelineItemFlightViewDataImpl and TripFlightViewDataImpl. That makes three flight-named
        // view data keys in this list.
        registerInjector(AirportViewDataImpl.class, new AirportViewDataImpl_ItchInjector(this));
        // This is the first of 13 TimelineItem...Impl injector keys in this list, ending with
        // TimelineItemHotelViewDataImpl.
        registerInjector(TimelineItemAirportPickupViewDataImpl.class, new TimelineItemAirportPickupViewDataImpl_ItchInjector(this));
        // WorkSchedulesDateViewDataImpl and WorkScheduleViewDataImpl, a few lines down, are
        // distinct keys whose names differ by one letter.
        registerInjector(WorkSchedulesDateViewDataImpl.class, new WorkSchedulesDateViewDataImpl_ItchInjector(this));
        registerInjector(TimelineItemParkingViewDataImpl.class, new TimelineItemParkingViewDataImpl_ItchInjector(this));
        // TripHotelViewDataImpl is one of five Trip...ViewDataImpl keys, with TripShuttle,
        // TripExcursion, TripFlight and TripViewDataImpl.
        registerInjector(TripHotelViewDataImpl.class, new TripHotelViewDataImpl_ItchInjector(this));
        // GetFlightScheduleByCriteria is one of four injector keys whose names do not end in
        // ViewData or ViewDataImpl. The others are PhotoUploadRequestparam,
        // StorageOperationFactory and FlightScheduleOperationFactory.
        registerInjector(GetFlightScheduleByCriteria.class, new GetFlightScheduleByCriteria_ItchInjector(this));
        // TimelineItemWebUrlFlightViewDataImpl and TimelineItemWebviewUrlImpl, further down, are
        // different keys, and the second name lacks ViewData. Each must match its class exactly.
        registerInjector(TimelineItemWebUrlFlightViewDataImpl.class, new TimelineItemWebUrlFlightViewDataImpl_ItchInjector(this));
        registerInjector(LocaleViewDataImpl.class, new LocaleViewDataImpl_ItchInjector(this));
        registerInjector(WorkScheduleViewDataImpl.class, new WorkScheduleViewDataImpl_ItchInjector(this));
        registerInjector(TripNotificationCustomViewDataImpl.class, new TripNotificationCustomViewDataImpl_ItchInjector(this));
        registerInjector(FlightViewDataImpl.class, new FlightViewDataImpl_ItchInjector(this));
        registerInjector(TripExcursionViewDataImpl.class, new TripExcursionViewDataImpl_ItchInjector(this));
        // BriefingSessionsViewDataImpl and BriefingSessionViewDataImpl, further down, differ by
        // one letter. Together with NextAvailableBriefingSessionViewDataImpl and
        // BriefingDateViewDataImpl, they make four briefing keys.
        registerInjector(BriefingSessionsViewDataImpl.class, new BriefingSessionsViewDataImpl_ItchInjector(this));
        registerInjector(NextAvailableBriefingSessionViewDataImpl.class, new NextAvailableBriefingSessionViewDataImpl_ItchInjector(this));
        registerInjector(TimelineItemExcursionViewDataImpl.class, new TimelineItemExcursionViewDataImpl_ItchInjector(this));
        registerInjector(TimelineItemFlightViewDataImpl.class, new TimelineItemFlightViewDataImpl_ItchInjector(this));
        registerInjector(TimelineItemAirportDepartureTaxViewDataImpl.class, new TimelineItemAirportDepartureTaxViewDataImpl_ItchInjector(this));
        registerInjector(TimelineItemCustomViewDataImpl.class, new TimelineItemCustomViewDataImpl_ItchInjector(this));
        // TimelineItemBriefingSessionViewDataImpl is a timeline item key and is separate from the
        // four briefing keys outside the TimelineItem group.
        registerInjector(TimelineItemBriefingSessionViewDataImpl.class, new TimelineItemBriefingSessionViewDataImpl_ItchInjector(this));
        registerInjector(TripViewDataImpl.class, new TripViewDataImpl_ItchInjector(this));
        // StorageOperationFactory gets an injector rather than a provider, unlike
        // DocumentOperationFactory, which was bound through a provider above.
        registerInjector(StorageOperationFactory.class, new StorageOperationFactory_ItchInjector(this));
        // FeaturedDestinationViewDataImpl, DestinationViewDataImpl and
        // DestinationAssistanceViewDataImpl are three separate destination keys.
        registerInjector(FeaturedDestinationViewDataImpl.class, new FeaturedDestinationViewDataImpl_ItchInjector(this));
        registerInjector(TravelerViewDataImpl.class, new TravelerViewDataImpl_ItchInjector(this));
        registerInjector(TimelineItemWebviewUrlImpl.class, new TimelineItemWebviewUrlImpl_ItchInjector(this));
        registerInjector(TripNotificationViewDataImpl.class, new TripNotificationViewDataImpl_ItchInjector(this));
        // FlightScheduleOperationFactory gets an injector, while FlightScheduleService was bound
        // through a provider above.
        registerInjector(FlightScheduleOperationFactory.class, new FlightScheduleOperationFactory_ItchInjector(this));
        registerInjector(ExcursionSummaryViewDataImpl.class, new ExcursionSummaryViewDataImpl_ItchInjector(this));
        registerInjector(BriefingSessionViewDataImpl.class, new BriefingSessionViewDataImpl_ItchInjector(this));
        registerInjector(TimelineItemShuttleViewDataImpl.class, new TimelineItemShuttleViewDataImpl_ItchInjector(this));
        registerInjector(DestinationViewDataImpl.class, new DestinationViewDataImpl_ItchInjector(this));
        registerInjector(DestinationAssistanceViewDataImpl.class, new DestinationAssistanceViewDataImpl_ItchInjector(this));
        // ContactUsCountryViewDataImpl is the only contact-named injector key; ContactUsController
        // and ContactUsService are provider keys.
        registerInjector(ContactUsCountryViewDataImpl.class, new ContactUsCountryViewDataImpl_ItchInjector(this));
        registerInjector(TimelineItemTrainViewDataImpl.class, new TimelineItemTrainViewDataImpl_ItchInjector(this));
        registerInjector(TimelineItemCheckoutRoomViewDataImpl.class, new TimelineItemCheckoutRoomViewDataImpl_ItchInjector(this));
        registerInjector(TripFlightViewDataImpl.class, new TripFlightViewDataImpl_ItchInjector(this));
        registerInjector(BriefingDateViewDataImpl.class, new BriefingDateViewDataImpl_ItchInjector(this));
        // Last registration in initialize(). A binding appended below this line runs after every
        // other registration in the method.
        registerInjector(TimelineItemHotelViewDataImpl.class, new TimelineItemHotelViewDataImpl_ItchInjector(this));
    }

}
