package app.di4

import app.account.AccountManager
import app.alerts.AlertHasher
import app.alerts.ApolloTripRepository
import app.alerts.ApolloTripsFetcher
import app.alerts.ConsentSettingsRepository
import app.alerts.ContactPreferencesRepository
import app.alerts.DataSourceRepository
import app.alerts.DebugFlagsRepository
import app.alerts.DeepLinkRouter
import app.alerts.DelayedFlightRepository
import app.alerts.DeviceSyncManager
import app.alerts.DismissedAlertsRepository
import app.alerts.FileDownloadRepository
import app.alerts.FlightStatusRepository
import app.alerts.LinksRepository
import app.alerts.LocalNotificationRepositoryImpl
import app.alerts.NewsletterSubscriptionRepositoryImpl
import app.alerts.NotificationsLocalDataSourceImpl
import app.analytics.AnalyticsTracker
import app.config.AppConfig
import app.config.RemoteConfig
import app.consent.ConsentManager
import app.coroutines.AlertsHandlerImpl
import app.coroutines.ContactUsInfoProvider
import app.coroutines.CountryContactsService
import app.coroutines.CurrentTripProvider
import app.coroutines.DeeplinkHandlerImpl
import app.coroutines.DelayedFlightsHandlerImpl
import app.coroutines.GalveDor
import app.coroutines.DeviceLocaleMonitor
import app.coroutines.FlightNotifier
import app.coroutines.FlightRepository
import app.coroutines.NetworkFileCache
import app.coroutines.VoipCallPermissionChecker
import app.database.AircraftDao
import app.database.AirportDao
import app.database.ContactChannelDao
import app.database.ContactPreferenceDao
import app.database.DataSourceDao
import app.database.DelayedFlightDao
import app.database.DeviceDao
import app.database.DismissedAlertDao
import app.database.FlightDao
import app.database.FlightStatusDao
import app.database.LinkDao
import app.database.NotificationDao
import app.database.PassengerDao
import app.database.TripDao
import app.database.TripSegmentDao
import app.dispatchers.DispatcherProvider
import app.files.FileDownloader
import app.managers.AlertsManager
import app.managers.DeviceInfoProvider
import app.managers.FlightCacheManager
import app.managers.FlightSearchManager
import app.managers.LocaleProvider
import app.managers.NotificationScheduler
import app.navigation.Navigator
import app.network.GraphQlClient
import app.preferences.UserPreferences
import app.trips.timeline.AlertsRepository
import app.repositories.CountryContactsRepository
import app.repositories.CurrentTripRepository
import app.trips.timeline.DeeplinkRepository
import app.repositories.DelayedFlightsSource
import app.repositories.DismissedAlertsSource
import app.repositories.FileCacheRepository
import app.repositories.FlightLookupRepository
import app.repositories.NotificationSettingsRepository
import app.repositories.RecommendationsRepository
import app.repositories.RoutesRepository
import app.repositories.TripsRepository
import app.routing.RouteResolver
import app.session.SessionManager
import app.settings.SettingsStore
import app.storage.KeyValueStorage
import app.subscription.FlightSubscriberStore
import app.subscription.SubscriptionIdProvider
import app.tracking.EventTracker
import app.text3.UrlUtils
import app.i18n.I18n
import notify.model.CoroutineFactory
import tb.n_2

/**
 * Maps a fixed integer index to one constructor call. The index is set at construction and never
 * changes, so one instance always builds the same kind of object. Callers such as SdkModuleHolder
 * pass a specific index, so inserting or reordering branches changes what their index builds.
 */
class DefinitionFactory2(
    @JvmField val definitionIndex: Int
) : n_2<wd.a_2, td.a_2, Any?> {
    /**
     * Every call constructs a fresh object and nothing is cached here. No branch reads params.
     * Each dependency is requested from scope with null for the last two arguments and cast to the
     * constructor's parameter type. A value of another type raises ClassCastException, and a null
     * result fails the cast to the non-null type, so a missing or mistyped dependency aborts the
     * whole construction.
     */
    override fun invoke(
        scope: wd.a_2,
        params: td.a_2
    ): Any? = when (definitionIndex) {
        // Arguments are evaluated left to right, so if one lookup throws, the later lookups in the
        // same branch never happen.
        0 -> VoipCallPermissionChecker(
            scope.a(SettingsStore::class, null, null) as SettingsStore,
            scope.a(SessionManager::class, null, null) as SessionManager,
            scope.a(DispatcherProvider::class, null, null) as DispatcherProvider
        )
        1 -> ContactUsInfoProvider(
            scope.a(AnalyticsTracker::class, null, null) as AnalyticsTracker,
            scope.a(AppConfig::class, null, null) as AppConfig,
            scope.a(TripsRepository::class, null, null) as TripsRepository
        )
        2 -> CountryContactsService(
            scope.a(CountryContactsRepository::class, null, null) as CountryContactsRepository
        )
        3 -> AlertsHandlerImpl(
            scope.a(TripsRepository::class, null, null) as TripsRepository,
            scope.a(AlertsManager::class, null, null) as AlertsManager,
            scope.a(NotificationSettingsRepository::class, null, null) as NotificationSettingsRepository,
            scope.a(DispatcherProvider::class, null, null) as DispatcherProvider
        )
        4 -> CurrentTripProvider(
            scope.a(CurrentTripRepository::class, null, null) as CurrentTripRepository,
            scope.a(TripsRepository::class, null, null) as TripsRepository
        )
        5 -> DeeplinkHandlerImpl(
            scope.a(DeeplinkRepository::class, null, null) as DeeplinkRepository
        )
        6 -> DelayedFlightsHandlerImpl(
            scope.a(DelayedFlightsSource::class, null, null) as DelayedFlightsSource
        )
        7 -> GalveDor(
            scope.a(AnalyticsTracker::class, null, null) as AnalyticsTracker,
            scope.a(RecommendationsRepository::class, null, null) as RecommendationsRepository
        )
        8 -> DeviceLocaleMonitor(
            scope.a(TripsRepository::class, null, null) as TripsRepository,
            scope.a(AppConfig::class, null, null) as AppConfig,
            scope.a(LocaleProvider::class, null, null) as LocaleProvider
        )
        9 -> NetworkFileCache(
            scope.a(KeyValueStorage::class, null, null) as KeyValueStorage,
            scope.a(FileCacheRepository::class, null, null) as FileCacheRepository,
            scope.a(Navigator::class, null, null) as Navigator,
            scope.a(AppConfig::class, null, null) as AppConfig
        )
        10 -> FlightNotifier(
            scope.a(AnalyticsTracker::class, null, null) as AnalyticsTracker,
            scope.a(FlightLookupRepository::class, null, null) as FlightLookupRepository,
            scope.a(TripsRepository::class, null, null) as TripsRepository,
            scope.a(SessionManager::class, null, null) as SessionManager
        )
        11 -> FlightRepository(
            scope.a(FlightLookupRepository::class, null, null) as FlightLookupRepository,
            scope.a(FlightSearchManager::class, null, null) as FlightSearchManager,
            scope.a(FlightCacheManager::class, null, null) as FlightCacheManager,
            scope.a(AnalyticsTracker::class, null, null) as AnalyticsTracker
        )
        // This is index 12, the one SdkModuleHolder registers, and it needs only RemoteConfig.
        12 -> FlightSubscriberStore(
            scope.a(RemoteConfig::class, null, null) as RemoteConfig
        )
        13 -> ApolloTripRepository(
            scope.a(GraphQlClient::class, null, null) as GraphQlClient,
            scope.a(TripDao::class, null, null) as TripDao,
            scope.a(TripSegmentDao::class, null, null) as TripSegmentDao,
            scope.a(PassengerDao::class, null, null) as PassengerDao,
            scope.a(AlertsRepository::class, null, null) as AlertsRepository
        )
        14 -> ApolloTripsFetcher(
            scope.a(GraphQlClient::class, null, null) as GraphQlClient
        )
        15 -> ConsentSettingsRepository(
            scope.a(UserPreferences::class, null, null) as UserPreferences,
            scope.a(ConsentManager::class, null, null) as ConsentManager,
            scope.a(DispatcherProvider::class, null, null) as DispatcherProvider
        )
        // This is the only branch that takes no dependencies and never touches scope.
        16 -> AlertHasher()
        17 -> LinksRepository(
            scope.a(LinkDao::class, null, null) as LinkDao
        )
        18 -> ContactPreferencesRepository(
            scope.a(ContactPreferenceDao::class, null, null) as ContactPreferenceDao,
            scope.a(ContactChannelDao::class, null, null) as ContactChannelDao
        )
        19 -> DebugFlagsRepository(
            scope.a(UserPreferences::class, null, null) as UserPreferences
        )
        // The router takes what its constructor names: a failure in any lookup prevents it from being built.
        20 -> DeepLinkRouter(
            scope.a(UrlUtils::class, null, null) as UrlUtils,
            scope.a(I18n::class, null, null) as I18n,
            scope.a(CoroutineFactory::class, null, null) as CoroutineFactory
        )
        21 -> DelayedFlightRepository(
            scope.a(DelayedFlightDao::class, null, null) as DelayedFlightDao
        )
        22 -> NotificationsLocalDataSourceImpl(
            scope.a(GraphQlClient::class, null, null) as GraphQlClient,
            scope.a(NotificationDao::class, null, null) as NotificationDao
        )
        23 -> DismissedAlertsRepository(
            scope.a(DismissedAlertDao::class, null, null) as DismissedAlertDao,
            scope.a(UserPreferences::class, null, null) as UserPreferences,
            scope.a(KeyValueStorage::class, null, null) as KeyValueStorage,
            scope.a(DismissedAlertsSource::class, null, null) as DismissedAlertsSource
        )
        // Nine lookups here too. Both GraphQlClient and AccountManager are requested, as in the
        // else branch.
        24 -> DeviceSyncManager(
            scope.a(UserPreferences::class, null, null) as UserPreferences,
            scope.a(AppConfig::class, null, null) as AppConfig,
            scope.a(GraphQlClient::class, null, null) as GraphQlClient,
            scope.a(AlertsManager::class, null, null) as AlertsManager,
            scope.a(DeviceInfoProvider::class, null, null) as DeviceInfoProvider,
            scope.a(SubscriptionIdProvider::class, null, null) as SubscriptionIdProvider,
            scope.a(AccountManager::class, null, null) as AccountManager,
            scope.a(DeviceDao::class, null, null) as DeviceDao,
            scope.a(LocaleProvider::class, null, null) as LocaleProvider
        )
        25 -> DataSourceRepository(
            scope.a(DataSourceDao::class, null, null) as DataSourceDao
        )
        26 -> FlightStatusRepository(
            scope.a(GraphQlClient::class, null, null) as GraphQlClient,
            scope.a(FlightDao::class, null, null) as FlightDao,
            scope.a(FlightStatusDao::class, null, null) as FlightStatusDao,
            scope.a(AirportDao::class, null, null) as AirportDao,
            scope.a(AircraftDao::class, null, null) as AircraftDao
        )
        27 -> LocalNotificationRepositoryImpl(
            scope.a(UserPreferences::class, null, null) as UserPreferences,
            scope.a(NotificationScheduler::class, null, null) as NotificationScheduler,
            scope.a(KeyValueStorage::class, null, null) as KeyValueStorage,
            scope.a(AnalyticsTracker::class, null, null) as AnalyticsTracker,
            scope.a(NotificationSettingsRepository::class, null, null) as NotificationSettingsRepository
        )
        // 28 is the last explicit index. Any other value, including negatives and anything above
        // 28, falls through to the else branch and builds NewsletterSubscriptionRepositoryImpl, so
        // a wrong index yields that object rather than an error.
        28 -> FileDownloadRepository(
            scope.a(FileDownloader::class, null, null) as FileDownloader,
            scope.a(Navigator::class, null, null) as Navigator
        )
        else -> NewsletterSubscriptionRepositoryImpl(
            scope.a(GraphQlClient::class, null, null) as GraphQlClient,
            scope.a(AccountManager::class, null, null) as AccountManager
        )
    }
}
