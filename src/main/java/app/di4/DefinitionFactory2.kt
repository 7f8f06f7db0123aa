/*
 * Maps an integer index to the construction of one dependency, so a Koin module can register many
 * definitions through a single function type instead of one lambda each. A module creates
 * DefinitionFactory2 with a fixed index and calls it from a definition lambda, passing its Scope.
 * The when branch for that index resolves each constructor argument from the scope and returns the
 * new object as Any?, which the caller casts. The ParametersHolder is passed along, but no branch
 * reads it. Several imports are aliases, and lookups use the imported class, so two alias names
 * over one class resolve the same definition.
 */
package app.di4

import app.location.CrashlyticsLogger
import app.alerts.DefaultAlertHasher
import app.alerts.ApolloTripsFetcher
import app.alerts.ContactPreferencesRepository
import app.alerts.DebugFlagsRepository
import app.alerts.DeepLinkRouter
import app.alerts.DelayedFlightRepository
import app.alerts.DeviceSyncManager
import app.alerts.AlertsRepositoryImpl as DismissedAlertsRepository
import app.alerts.FileDownloadRepository
import app.alerts.FlightRepository as FlightStatusRepository
import app.alerts.LocalNotificationRepositoryImpl
import app.config.ConfigRepository as LinksRepository
import app.alerts.NewsletterSubscriptionRepositoryImpl
import app.alerts.NotificationsLocalDataSourceImpl
import com.jaldedor.airtransat.DeviceInfo
import app.ui.Conversions as RemoteConfig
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
import app.cache.apollo.DiskBackedApolloCacheFive
import app.cache.apollo.MemoryApolloCacheThree
import app.cache.apollo.ApolloQueryCache as ContactChannelDao
import app.cache.apollo.ApolloQueryCache as ContactPreferenceDao
import app.cache.apollo.ApolloQueryCache as LinkDao
import app.cache.apollo.DiskBackedApolloCacheOne as DelayedFlightDao
import app.cache.apollo.DiskBackedApolloCacheThree as DeviceDao
import app.cache.apollo.ApolloPageCache as DismissedAlertDao
import app.cache.apollo.DiskBackedApolloCacheSix
import app.cache.apollo.MemoryApolloCacheTwo as FlightStatusDao
import app.cache.apollo.DiskBackedApolloCacheTwo as NotificationDao
import app.lookup.Analytics
import io.ktor.client.HttpClient as FileDownloader
import notify.model.NotificationService
import notify.model.CryptoProvider
import notify.model.LocationService
import notify.model.PermissionService
import notify.model.NotificationApi as NotificationScheduler
import okio.FileSystem
import com.apollographql.apollo.ApolloClient as GraphQlClient
import proto.encoding.api.SharedPrefsStore as UserPreferences
import app.trips.timeline.AlertsRepository
import app.trips.timeline.CountryContactsRepository
import app.trips.timeline.TripRepository as CurrentTripRepository
import app.trips.timeline.DeeplinkRepository
import app.trips.timeline.DelayedFlightsRepository as DelayedFlightsSource
import app.trips.timeline.AlertHasher
import app.trips.timeline.NetworkFileRepository as FileCacheRepository
import app.trips.timeline.CaltaRixRepository as FlightLookupRepository
import app.trips.timeline.DebugRepository as NotificationSettingsRepository
import app.trips.timeline.GalveDorRepository as RecommendationsRepository
import app.trips.timeline.DeviceRepository
import app.notices.ConsentWriter as SessionManager
import app.network.ConnectivityState
import app.datetime.DateTimeProvider
import app.subscription.FlightSubscriberStore
import app.subscription.SubscriberStore as SubscriptionIdProvider
import app.text3.UrlUtils
import app.i18n.I18n
import notify.model.CoroutineFactory
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.factory2.ViewModelFactory
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state but the index, so one instance always builds the same type. Implementing the
 * function type lets a module call it directly as invoke(scope, params).
 */
class DefinitionFactory2(
    @JvmField val definitionIndex: Int
) : (Scope, ParametersHolder) -> Any? {
    /**
     * Indexes without their own branch (13, 15, 25, anything above 28 and anything below 0) reach
     * the else branch and yield a NewsletterSubscriptionRepositoryImpl. For example,
     * DefinitionFactory2(13) and DefinitionFactory2(-1) both build that repository from
     * GraphQlClient and CrashlyticsLogger. Each get passes a null qualifier and null parameters,
     * so the unqualified definition is used. If Koin finds no definition it throws, and nothing is
     * returned.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Any? = when (definitionIndex) {
        // The connectivity flow is fetched with the reified generic get, so Koin matches it on the
        // Flow class alone, not on its ConnectivityState type argument. The other two arguments
        // use the explicit class form.
        0 -> VoipCallPermissionChecker(
            scope.get<Flow<ConnectivityState>>(),
            scope.get(SessionManager::class, null, null) as SessionManager,
            scope.get(Analytics::class, null, null) as Analytics
        )
        1 -> ContactUsInfoProvider(
            scope.get(I18n::class, null, null) as I18n,
            scope.get(DeviceInfo::class, null, null) as DeviceInfo,
            scope.get(DeviceRepository::class, null, null) as DeviceRepository
        )
        2 -> CountryContactsService(
            scope.get(CountryContactsRepository::class, null, null) as CountryContactsRepository
        )
        // Lookups run in argument order, so a missing NotificationService stops construction
        // before the settings repository and analytics are resolved.
        3 -> AlertsHandlerImpl(
            scope.get(DeviceRepository::class, null, null) as DeviceRepository,
            scope.get(NotificationService::class, null, null) as NotificationService,
            scope.get(NotificationSettingsRepository::class, null, null) as NotificationSettingsRepository,
            scope.get(Analytics::class, null, null) as Analytics
        )
        // CurrentTripRepository is TripRepository under an alias, so this resolves whatever is
        // bound to TripRepository.
        4 -> CurrentTripProvider(
            scope.get(CurrentTripRepository::class, null, null) as CurrentTripRepository,
            scope.get(DeviceRepository::class, null, null) as DeviceRepository
        )
        5 -> DeeplinkHandlerImpl(
            scope.get(DeeplinkRepository::class, null, null) as DeeplinkRepository
        )
        6 -> DelayedFlightsHandlerImpl(
            scope.get(DelayedFlightsSource::class, null, null) as DelayedFlightsSource
        )
        7 -> GalveDor(
            scope.get(I18n::class, null, null) as I18n,
            scope.get(RecommendationsRepository::class, null, null) as RecommendationsRepository
        )
        8 -> DeviceLocaleMonitor(
            scope.get(DeviceRepository::class, null, null) as DeviceRepository,
            scope.get(DeviceInfo::class, null, null) as DeviceInfo,
            scope.get(CoroutineFactory::class, null, null) as CoroutineFactory
        )
        // FileSystem is okio's abstraction, and it is resolved from the scope rather than taken as
        // FileSystem.SYSTEM, so the module decides which file system the cache writes to.
        9 -> NetworkFileCache(
            scope.get(DateTimeProvider::class, null, null) as DateTimeProvider,
            scope.get(FileCacheRepository::class, null, null) as FileCacheRepository,
            scope.get(FileSystem::class, null, null) as FileSystem,
            scope.get(DeviceInfo::class, null, null) as DeviceInfo
        )
        // SessionManager resolves the ConsentWriter binding, the same key that index 0 uses.
        10 -> FlightNotifier(
            scope.get(I18n::class, null, null) as I18n,
            scope.get(FlightLookupRepository::class, null, null) as FlightLookupRepository,
            scope.get(DeviceRepository::class, null, null) as DeviceRepository,
            scope.get(SessionManager::class, null, null) as SessionManager
        )
        // This FlightRepository is app.coroutines.FlightRepository. Index 26 builds
        // app.alerts.FlightRepository, imported as FlightStatusRepository, which is a different
        // class.
        11 -> FlightRepository(
            scope.get(FlightLookupRepository::class, null, null) as FlightLookupRepository,
            scope.get(PermissionService::class, null, null) as PermissionService,
            scope.get(LocationService::class, null, null) as LocationService,
            scope.get(I18n::class, null, null) as I18n
        )
        // SdkModuleHolder uses this index. It reads only RemoteConfig, the alias for
        // app.ui.Conversions.
        12 -> FlightSubscriberStore(
            scope.get(RemoteConfig::class, null, null) as RemoteConfig
        )
        // Only the GraphQL client is needed. This branch takes no device or cache state.
        14 -> ApolloTripsFetcher(
            scope.get(GraphQlClient::class, null, null) as GraphQlClient
        )
        // This is the only branch with no lookups, so it cannot fail on a missing definition. A
        // new hasher is constructed on each call.
        16 -> DefaultAlertHasher()
        // LinksRepository is ConfigRepository under an alias. LinkDao is ApolloQueryCache, the
        // same key as both lookups in index 18.
        17 -> LinksRepository(
            scope.get(LinkDao::class, null, null) as LinkDao
        )
        // ContactPreferenceDao and ContactChannelDao both alias ApolloQueryCache, so both
        // arguments resolve the same Koin definition. Whether they are one instance depends on how
        // that definition is declared.
        18 -> ContactPreferencesRepository(
            scope.get(ContactPreferenceDao::class, null, null) as ContactPreferenceDao,
            scope.get(ContactChannelDao::class, null, null) as ContactChannelDao
        )
        19 -> DebugFlagsRepository(
            scope.get(UserPreferences::class, null, null) as UserPreferences
        )
        // The router takes what its constructor names: a failure in any lookup prevents it from being built.
        20 -> DeepLinkRouter(
            scope.get(ViewModelFactory::class, null, null) as ViewModelFactory,
            scope.get(DeviceRepository::class, null, null) as DeviceRepository,
            scope.get(CurrentTripRepository::class, null, null) as CurrentTripRepository,
            scope.get(DateTimeProvider::class, null, null) as DateTimeProvider,
            scope.get(UrlUtils::class, null, null) as UrlUtils,
            scope.get(I18n::class, null, null) as I18n,
            scope.get(CoroutineFactory::class, null, null) as CoroutineFactory
        )
        // DelayedFlightDao aliases DiskBackedApolloCacheOne.
        21 -> DelayedFlightRepository(
            scope.get(DelayedFlightDao::class, null, null) as DelayedFlightDao
        )
        // NotificationDao aliases DiskBackedApolloCacheTwo. The GraphQL client is the same key
        // that indexes 14, 24 and 26 and the else branch use.
        22 -> NotificationsLocalDataSourceImpl(
            scope.get(GraphQlClient::class, null, null) as GraphQlClient,
            scope.get(NotificationDao::class, null, null) as NotificationDao
        )
        // DismissedAlertsRepository is AlertsRepositoryImpl. Its AlertHasher is resolved from the
        // scope through the interface, not built here.
        23 -> DismissedAlertsRepository(
            scope.get(DismissedAlertDao::class, null, null) as DismissedAlertDao,
            scope.get(UserPreferences::class, null, null) as UserPreferences,
            scope.get(DateTimeProvider::class, null, null) as DateTimeProvider,
            scope.get(AlertHasher::class, null, null) as AlertHasher
        )
        // Nine lookups here too. Both GraphQlClient and CrashlyticsLogger are requested, as in the
        // else branch.
        24 -> DeviceSyncManager(
            scope.get(UserPreferences::class, null, null) as UserPreferences,
            scope.get(DeviceInfo::class, null, null) as DeviceInfo,
            scope.get(GraphQlClient::class, null, null) as GraphQlClient,
            scope.get(NotificationService::class, null, null) as NotificationService,
            scope.get(CryptoProvider::class, null, null) as CryptoProvider,
            scope.get(SubscriptionIdProvider::class, null, null) as SubscriptionIdProvider,
            scope.get(CrashlyticsLogger::class, null, null) as CrashlyticsLogger,
            scope.get(DeviceDao::class, null, null) as DeviceDao,
            scope.get(CoroutineFactory::class, null, null) as CoroutineFactory
        )
        // Five lookups, four of them caches of distinct classes: DiskBackedApolloCacheSix,
        // MemoryApolloCacheTwo through the FlightStatusDao alias, MemoryApolloCacheThree and
        // DiskBackedApolloCacheFive.
        26 -> FlightStatusRepository(
            scope.get(GraphQlClient::class, null, null) as GraphQlClient,
            scope.get(DiskBackedApolloCacheSix::class, null, null) as DiskBackedApolloCacheSix,
            scope.get(FlightStatusDao::class, null, null) as FlightStatusDao,
            scope.get(MemoryApolloCacheThree::class, null, null) as MemoryApolloCacheThree,
            scope.get(DiskBackedApolloCacheFive::class, null, null) as DiskBackedApolloCacheFive
        )
        // NotificationScheduler aliases NotificationApi. Settings come from DebugRepository under
        // the NotificationSettingsRepository alias, the same key that index 3 uses.
        27 -> LocalNotificationRepositoryImpl(
            scope.get(UserPreferences::class, null, null) as UserPreferences,
            scope.get(NotificationScheduler::class, null, null) as NotificationScheduler,
            scope.get(DateTimeProvider::class, null, null) as DateTimeProvider,
            scope.get(I18n::class, null, null) as I18n,
            scope.get(NotificationSettingsRepository::class, null, null) as NotificationSettingsRepository
        )
        // FileDownloader is Ktor's HttpClient, so this resolves the scope's plain HttpClient
        // binding.
        28 -> FileDownloadRepository(
            scope.get(FileDownloader::class, null, null) as FileDownloader,
            scope.get(FileSystem::class, null, null) as FileSystem
        )
        else -> NewsletterSubscriptionRepositoryImpl(
            scope.get(GraphQlClient::class, null, null) as GraphQlClient,
            scope.get(CrashlyticsLogger::class, null, null) as CrashlyticsLogger
        )
    }
}
