package app.di4

import app.lookup.Analytics
import app.cache.apollo.ApolloFeedCache
import app.cache.apollo.ApolloMediaCache
import app.cache.apollo.ApolloOfferCache
import app.cache.apollo.ApolloPageCache
import app.cache.apollo.ApolloProfileCache
import app.cache.apollo.ApolloSearchCache
import app.cache.apollo.ApolloSettingsCache
import app.cache.apollo.ApolloUserCache
import app.cache.apollo.DiskBackedApolloCacheFive
import app.cache.apollo.DiskBackedApolloCacheSix
import app.cache.apollo.DiskBackedApolloCacheThree
import app.cache.apollo.DiskBackedApolloCacheTwo
import app.cache.apollo.MemoryApolloCacheOne
import app.cache.apollo.MemoryApolloCacheThree
import app.cache.apollo.MemoryApolloCacheTwo
import app.flight3.DeviceInfo
import app.coroutines.AlertRepository
import app.coroutines.AppStateRepositoryImpl
import app.coroutines.CountryLocaleResolver
import app.coroutines.CaltaRixDataSource
import domain.NewsletterRepository
import app.coroutines.NewsletterSubscriber
import app.coroutines.NotificationPermissionRequester
import app.coroutines.NotificationsCenterRepository
import app.coroutines.NotificationsHandlerImpl
import app.coroutines.PassportAndRequirementLocations
import app.coroutines.TripDataRepository
import app.coroutines.TripDetailsRepository
import app.coroutines.TripRepositoryImpl
import app.coroutines.TripRepositoryWrapper
import app.coroutines.VoipTokenProvider
import datetime.format.Formatter
import app.i18n.I18n
import network.HttpClient
import notify.model.PermissionService
import prefs.Settings
import app.trips.timeline.AlertsRepository
import store.ApplicationRepository
import store.ConfigRepository
import app.trips.timeline.DeeplinkRepository
import app.trips.timeline.DeviceRepository
import app.trips.timeline.FlightStore
import app.trips.timeline.CaltaRixRepository
import app.trips.timeline.LocalNotificationRepository
import app.trips.timeline.NetworkClient
import app.trips.timeline.NotificationsRepository
import app.trips.timeline.TripRepository
import store.VoipTokenRepository
import subscription.MigrationService
import time.DateTimeProvider

/**
 * Builds the dependency selected by [id] from the given scope.
 */
class DefinitionFactory(val id: Int) : tb.n_2<wd.a_2, td.a_2, Any?> {
    /**
     * Every call builds a new object, and the id is matched by value alone. Inserting, removing or
     * renumbering a case silently changes what that id and any moved id produce.
     */
    override fun invoke(scope: wd.a_2, it: td.a_2): Any? = when (id) {
        0 -> {
            // Each cast to a non-null type throws if the scope returns null or an object of
            // another type, so a missing binding fails here rather than inside the constructor.
            val cache: HttpClient = scope.a(HttpClient::class, null, null) as HttpClient
            // The qualifier picks the String registered under this name rather than any String.
            // Every disk-backed cache below reads the same binding.
            val cachePath: String = scope.a(String::class, null, ud.b_2("diskCachePath")) as String
            ApolloFeedCache(cache = cache, cachePath = cachePath)
        }

        1 -> {
            val cache: HttpClient = scope.a(HttpClient::class, null, null) as HttpClient
            val cachePath: String = scope.a(String::class, null, ud.b_2("diskCachePath")) as String
            ApolloSearchCache(cache = cache, cachePath = cachePath)
        }

        2 -> {
            val cache: HttpClient = scope.a(HttpClient::class, null, null) as HttpClient
            val cachePath: String = scope.a(String::class, null, ud.b_2("diskCachePath")) as String
            DiskBackedApolloCacheSix(cache = cache, cachePath = cachePath)
        }

        3 -> {
            val cache: HttpClient = scope.a(HttpClient::class, null, null) as HttpClient
            // Ids 3 to 5 are the in-memory caches. They take only the client and no path.
            MemoryApolloCacheOne(cache = cache)
        }

        4 -> {
            val cache: HttpClient = scope.a(HttpClient::class, null, null) as HttpClient
            MemoryApolloCacheTwo(cache = cache)
        }

        5 -> {
            val cache: HttpClient = scope.a(HttpClient::class, null, null) as HttpClient
            MemoryApolloCacheThree(cache = cache)
        }

        6 -> {
            val cache: HttpClient = scope.a(HttpClient::class, null, null) as HttpClient
            val cachePath: String = scope.a(String::class, null, ud.b_2("diskCachePath")) as String
            ApolloUserCache(cache = cache, cachePath = cachePath)
        }

        7 -> {
            val cache: HttpClient = scope.a(HttpClient::class, null, null) as HttpClient
            val cachePath: String = scope.a(String::class, null, ud.b_2("diskCachePath")) as String
            ApolloSettingsCache(cache = cache, cachePath = cachePath)
        }

        8 -> {
            val cache: HttpClient = scope.a(HttpClient::class, null, null) as HttpClient
            val cachePath: String = scope.a(String::class, null, ud.b_2("diskCachePath")) as String
            DiskBackedApolloCacheFive(cache = cache, cachePath = cachePath)
        }

        9 -> {
            val cache: HttpClient = scope.a(HttpClient::class, null, null) as HttpClient
            val cachePath: String = scope.a(String::class, null, ud.b_2("diskCachePath")) as String
            ApolloMediaCache(cache = cache, cachePath = cachePath)
        }

        10 -> {
            val cache: HttpClient = scope.a(HttpClient::class, null, null) as HttpClient
            val cachePath: String = scope.a(String::class, null, ud.b_2("diskCachePath")) as String
            DiskBackedApolloCacheThree(cache = cache, cachePath = cachePath)
        }

        11 -> {
            val cache: HttpClient = scope.a(HttpClient::class, null, null) as HttpClient
            val cachePath: String = scope.a(String::class, null, ud.b_2("diskCachePath")) as String
            ApolloPageCache(cache = cache, cachePath = cachePath)
        }

        12 -> {
            val cache: HttpClient = scope.a(HttpClient::class, null, null) as HttpClient
            val cachePath: String = scope.a(String::class, null, ud.b_2("diskCachePath")) as String
            DiskBackedApolloCacheTwo(cache = cache, cachePath = cachePath)
        }

        13 -> {
            val cache: HttpClient = scope.a(HttpClient::class, null, null) as HttpClient
            val cachePath: String = scope.a(String::class, null, ud.b_2("diskCachePath")) as String
            ApolloProfileCache(cache = cache, cachePath = cachePath)
        }

        14 -> {
            val cache: HttpClient = scope.a(HttpClient::class, null, null) as HttpClient
            val cachePath: String = scope.a(String::class, null, ud.b_2("diskCachePath")) as String
            ApolloOfferCache(cache = cache, cachePath = cachePath)
        }

        15 -> {
            val i18n: I18n = scope.a(I18n::class, null, null) as I18n
            val deviceRepo: DeviceRepository = scope.a(DeviceRepository::class, null, null) as DeviceRepository
            val caltaRixRepository: CaltaRixRepository =
                scope.a(CaltaRixRepository::class, null, null) as CaltaRixRepository
            val dateTimeProvider: DateTimeProvider = scope.a(DateTimeProvider::class, null, null) as DateTimeProvider
            CaltaRixDataSource(
                i18n = i18n,
                deviceRepo = deviceRepo,
                caltaRixRepository = caltaRixRepository,
                dateTimeProvider = dateTimeProvider,
            )
        }

        16 -> {
            val tripRepo: TripRepository = scope.a(TripRepository::class, null, null) as TripRepository
            val deviceRepo: DeviceRepository = scope.a(DeviceRepository::class, null, null) as DeviceRepository
            val dateTime: DateTimeProvider = scope.a(DateTimeProvider::class, null, null) as DateTimeProvider
            val migrationService: MigrationService = scope.a(MigrationService::class, null, null) as MigrationService
            val i18n: I18n = scope.a(I18n::class, null, null) as I18n
            val settings: Settings = scope.a(Settings::class, null, null) as Settings
            // This is domain.NewsletterRepository. Id 19 needs store.NewsletterRepository, a
            // different type with the same simple name, which this case does not supply.
            NewsletterRepository(
                tripRepo = tripRepo,
                deviceRepo = deviceRepo,
                dateTime = dateTime,
                migrationService = migrationService,
                i18n = i18n,
                settings = settings,
            )
        }

        17 -> {
            val deviceRepo: DeviceRepository = scope.a(DeviceRepository::class, null, null) as DeviceRepository
            val notificationsRepository: NotificationsRepository =
                scope.a(NotificationsRepository::class, null, null) as NotificationsRepository
            NotificationsHandlerImpl(
                deviceRepo = deviceRepo,
                notificationsRepository = notificationsRepository,
            )
        }

        18 -> {
            val configRepository: ConfigRepository = scope.a(ConfigRepository::class, null, null) as ConfigRepository
            val deviceInfo: DeviceInfo = scope.a(DeviceInfo::class, null, null) as DeviceInfo
            CountryLocaleResolver(
                configRepository = configRepository,
                deviceInfo = deviceInfo,
            )
        }

        19 -> {
            val newsletterRepo: store.NewsletterRepository =
                scope.a(store.NewsletterRepository::class, null, null) as store.NewsletterRepository
            val deviceRepo: DeviceRepository = scope.a(DeviceRepository::class, null, null) as DeviceRepository
            NewsletterSubscriber(
                newsletterRepo = newsletterRepo,
                deviceRepo = deviceRepo,
            )
        }

        20 -> {
            // From here on, lookups are written inline as named arguments. Kotlin still evaluates
            // them left to right, so lookups run in the order the parameters are listed.
            NotificationsCenterRepository(
                deviceRepo = scope.a(DeviceRepository::class, null, null) as DeviceRepository,
                notificationsRepository = scope.a(NotificationsRepository::class, null, null) as NotificationsRepository,
                dateTimeProvider = scope.a(DateTimeProvider::class, null, null) as DateTimeProvider,
            )
        }

        21 -> {
            PassportAndRequirementLocations(
                i18n = scope.a(I18n::class, null, null) as I18n,
                flightStore = scope.a(FlightStore::class, null, null) as FlightStore,
                deviceRepository = scope.a(DeviceRepository::class, null, null) as DeviceRepository,
            )
        }

        22 -> {
            NotificationPermissionRequester(scope.a(PermissionService::class, null, null) as PermissionService)
        }

        23 -> {
            TripDataRepository(
                tripRepository = scope.a(TripRepository::class, null, null) as TripRepository,
                networkClient = scope.a(NetworkClient::class, null, null) as NetworkClient,
                localNotificationRepository =
                    scope.a(LocalNotificationRepository::class, null, null) as LocalNotificationRepository,
                dateTimeProvider = scope.a(DateTimeProvider::class, null, null) as DateTimeProvider,
                formatter = scope.a(Formatter::class, null, null) as Formatter,
                i18n = scope.a(I18n::class, null, null) as I18n,
            )
        }

        24 -> {
            // This takes the same two argument types as the default case but builds a different
            // class. Swapping the two ids would still compile.
            TripRepositoryImpl(
                tripRepository = scope.a(TripRepository::class, null, null) as TripRepository,
                deviceRepository = scope.a(DeviceRepository::class, null, null) as DeviceRepository,
            )
        }

        25 -> {
            VoipTokenProvider(scope.a(VoipTokenRepository::class, null, null) as VoipTokenRepository)
        }

        26 -> {
            AlertRepository(
                alertsRepository = scope.a(AlertsRepository::class, null, null) as AlertsRepository,
                dateTimeProvider = scope.a(DateTimeProvider::class, null, null) as DateTimeProvider,
            )
        }

        27 -> {
            AppStateRepositoryImpl(
                deviceRepository = scope.a(DeviceRepository::class, null, null) as DeviceRepository,
                tripRepository = scope.a(TripRepository::class, null, null) as TripRepository,
                applicationRepository = scope.a(ApplicationRepository::class, null, null) as ApplicationRepository,
                dateTimeProvider = scope.a(DateTimeProvider::class, null, null) as DateTimeProvider,
                deeplinkRepository = scope.a(DeeplinkRepository::class, null, null) as DeeplinkRepository,
                analytics = scope.a(Analytics::class, null, null) as Analytics,
            )
        }

        28 -> {
            // This wraps the same TripRepository binding that ids 16, 23, 24 and 27 and the
            // default case also take.
            TripRepositoryWrapper(scope.a(TripRepository::class, null, null) as TripRepository)
        }

        else -> {
            // Catch-all: any id outside 0 to 28, including negative ones, builds
            // TripDetailsRepository instead of failing, so an unknown id goes unreported.
            TripDetailsRepository(
                tripRepository = scope.a(TripRepository::class, null, null) as TripRepository,
                deviceRepository = scope.a(DeviceRepository::class, null, null) as DeviceRepository,
            )
        }
    }
}
