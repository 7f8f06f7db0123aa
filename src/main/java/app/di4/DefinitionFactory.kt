/*
 * Turns an integer id into one constructed object, so a single function type can stand for many
 * Koin definitions. Each call to invoke picks a branch by id. It pulls every constructor argument
 * out of the supplied Koin scope by its class, casts it, and passes it into the constructor. Ids 0
 * to 14 build Apollo-backed caches from the scope's ApolloClient, and most of these also take a
 * String qualified as diskCachePath. Ids 15 to 28 build classes from app.coroutines out of
 * timeline repositories and other services, and any other id builds TripDetailsRepository. The
 * factory holds no state besides id.
 */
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
import com.jaldedor.airtransat.DeviceInfo
import app.coroutines.AlertRepository
import app.coroutines.AppStateRepositoryImpl
import app.coroutines.CountryLocaleResolver
import app.coroutines.CaltaRixDataSource
import app.coroutines.NewsletterRepository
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
import com.apollographql.apollo.ApolloClient
import notify.model.PermissionService
import app.prefs.Settings
import app.trips.timeline.AlertsRepository
import app.trips.timeline.ApplicationRepository
import app.config.ConfigRepository
import app.trips.timeline.DeeplinkRepository
import app.trips.timeline.DeviceRepository
import app.trips.timeline.PassportAndRequirementRepository
import app.trips.timeline.CaltaRixRepository
import app.trips.timeline.LocalNotificationRepository
import app.trips.timeline.NetworkClient
import app.trips.timeline.NotificationsRepository
import app.trips.timeline.TripRepository
import app.trips.timeline.VoipTokenRepository
import app.subscription.FlightSubscriberStore as MigrationService
import app.time.DateTimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Builds the dependency selected by [id] from the given scope.
 */
class DefinitionFactory(val id: Int) : (Scope, ParametersHolder) -> Any? {
    /**
     * The id is fixed at construction, so each instance always takes the same branch; for example,
     * DefinitionFactory(3) yields a MemoryApolloCacheOne on every call. Every lookup except the
     * diskCachePath ones passes null for both qualifier and parameters, so it resolves the
     * unqualified binding of that class. A missing binding makes Koin's get throw, and a binding
     * of another type makes the as cast throw ClassCastException. Arguments are resolved in the
     * order written, so a failure part way through leaves earlier lookups done but nothing built.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any? = when (id) {
        // Branches 0 to 2 and 6 to 14 share one shape: the unqualified ApolloClient first, then
        // the diskCachePath string, both passed by parameter name, so only the constructed class
        // differs between them.
        0 -> {
            val cache: ApolloClient = scope.get(ApolloClient::class, null, null) as ApolloClient
            // The named qualifier picks this String out from any other String bindings; without it
            // the unqualified String binding would be looked up instead. Renaming the qualifier
            // here without renaming the binding breaks all twelve disk-backed branches.
            val cachePath: String = scope.get(String::class, named("diskCachePath"), null) as String
            ApolloFeedCache(apolloClient = cache, diskCachePath = cachePath)
        }

        1 -> {
            val cache: ApolloClient = scope.get(ApolloClient::class, null, null) as ApolloClient
            val cachePath: String = scope.get(String::class, named("diskCachePath"), null) as String
            ApolloSearchCache(apolloClient = cache, diskCachePath = cachePath)
        }

        2 -> {
            val cache: ApolloClient = scope.get(ApolloClient::class, null, null) as ApolloClient
            val cachePath: String = scope.get(String::class, named("diskCachePath"), null) as String
            DiskBackedApolloCacheSix(apolloClient = cache, diskCachePath = cachePath)
        }

        // Ids 3, 4 and 5 build the memory caches, which take only the ApolloClient, so these ids
        // resolve without a diskCachePath binding.
        3 -> {
            val cache: ApolloClient = scope.get(ApolloClient::class, null, null) as ApolloClient
            MemoryApolloCacheOne(apolloClient = cache)
        }

        4 -> {
            val cache: ApolloClient = scope.get(ApolloClient::class, null, null) as ApolloClient
            MemoryApolloCacheTwo(apolloClient = cache)
        }

        5 -> {
            val cache: ApolloClient = scope.get(ApolloClient::class, null, null) as ApolloClient
            MemoryApolloCacheThree(apolloClient = cache)
        }

        6 -> {
            val cache: ApolloClient = scope.get(ApolloClient::class, null, null) as ApolloClient
            val cachePath: String = scope.get(String::class, named("diskCachePath"), null) as String
            ApolloUserCache(apolloClient = cache, diskCachePath = cachePath)
        }

        7 -> {
            val cache: ApolloClient = scope.get(ApolloClient::class, null, null) as ApolloClient
            val cachePath: String = scope.get(String::class, named("diskCachePath"), null) as String
            ApolloSettingsCache(apolloClient = cache, diskCachePath = cachePath)
        }

        8 -> {
            val cache: ApolloClient = scope.get(ApolloClient::class, null, null) as ApolloClient
            val cachePath: String = scope.get(String::class, named("diskCachePath"), null) as String
            DiskBackedApolloCacheFive(apolloClient = cache, diskCachePath = cachePath)
        }

        9 -> {
            val cache: ApolloClient = scope.get(ApolloClient::class, null, null) as ApolloClient
            val cachePath: String = scope.get(String::class, named("diskCachePath"), null) as String
            ApolloMediaCache(apolloClient = cache, diskCachePath = cachePath)
        }

        10 -> {
            val cache: ApolloClient = scope.get(ApolloClient::class, null, null) as ApolloClient
            val cachePath: String = scope.get(String::class, named("diskCachePath"), null) as String
            DiskBackedApolloCacheThree(apolloClient = cache, diskCachePath = cachePath)
        }

        11 -> {
            val cache: ApolloClient = scope.get(ApolloClient::class, null, null) as ApolloClient
            val cachePath: String = scope.get(String::class, named("diskCachePath"), null) as String
            ApolloPageCache(apolloClient = cache, diskCachePath = cachePath)
        }

        12 -> {
            val cache: ApolloClient = scope.get(ApolloClient::class, null, null) as ApolloClient
            val cachePath: String = scope.get(String::class, named("diskCachePath"), null) as String
            DiskBackedApolloCacheTwo(apolloClient = cache, diskCachePath = cachePath)
        }

        13 -> {
            val cache: ApolloClient = scope.get(ApolloClient::class, null, null) as ApolloClient
            val cachePath: String = scope.get(String::class, named("diskCachePath"), null) as String
            ApolloProfileCache(apolloClient = cache, diskCachePath = cachePath)
        }

        14 -> {
            val cache: ApolloClient = scope.get(ApolloClient::class, null, null) as ApolloClient
            val cachePath: String = scope.get(String::class, named("diskCachePath"), null) as String
            ApolloOfferCache(apolloClient = cache, diskCachePath = cachePath)
        }

        // From this id on, no branch asks for the ApolloClient; arguments come from the timeline
        // repository types plus I18n, DateTimeProvider and similar services.
        15 -> {
            val i18n: I18n = scope.get(I18n::class, null, null) as I18n
            val deviceRepo: DeviceRepository = scope.get(DeviceRepository::class, null, null) as DeviceRepository
            val caltaRixRepository: CaltaRixRepository =
                scope.get(CaltaRixRepository::class, null, null) as CaltaRixRepository
            val dateTimeProvider: DateTimeProvider = scope.get(DateTimeProvider::class, null, null) as DateTimeProvider
            // The I18n instance goes into the parameter spelled i18N, as in every other branch
            // that takes one, so named-argument spelling must match exactly.
            CaltaRixDataSource(
                i18N = i18n,
                deviceRepository = deviceRepo,
                caltaRixRepository = caltaRixRepository,
                dateTimeProvider = dateTimeProvider,
            )
        }

        16 -> {
            val tripRepo: TripRepository = scope.get(TripRepository::class, null, null) as TripRepository
            val deviceRepo: DeviceRepository = scope.get(DeviceRepository::class, null, null) as DeviceRepository
            val dateTime: DateTimeProvider = scope.get(DateTimeProvider::class, null, null) as DateTimeProvider
            // MigrationService is only an import alias, so this lookup uses
            // FlightSubscriberStore's class and needs a FlightSubscriberStore binding in the
            // scope; the alias name also matches the constructor's parameter name.
            val migrationService: MigrationService = scope.get(MigrationService::class, null, null) as MigrationService
            val i18n: I18n = scope.get(I18n::class, null, null) as I18n
            val settings: Settings = scope.get(Settings::class, null, null) as Settings
            NewsletterRepository(
                tripRepository = tripRepo,
                deviceRepository = deviceRepo,
                dateTimeProvider = dateTime,
                migrationService = migrationService,
                i18N = i18n,
                settings = settings,
            )
        }

        17 -> {
            val deviceRepo: DeviceRepository = scope.get(DeviceRepository::class, null, null) as DeviceRepository
            val notificationsRepository: NotificationsRepository =
                scope.get(NotificationsRepository::class, null, null) as NotificationsRepository
            // Only two lookups are needed here, both timeline repository types, passed by name.
            NotificationsHandlerImpl(
                deviceRepository = deviceRepo,
                notificationsRepository = notificationsRepository,
            )
        }

        18 -> {
            val configRepository: ConfigRepository = scope.get(ConfigRepository::class, null, null) as ConfigRepository
            val deviceInfo: DeviceInfo = scope.get(DeviceInfo::class, null, null) as DeviceInfo
            // Both arguments are passed by name, so reordering the resolver's constructor
            // parameters leaves this branch working, while renaming them does not.
            CountryLocaleResolver(
                configRepository = configRepository,
                deviceInfo = deviceInfo,
            )
        }

        19 -> {
            // The fully qualified name is required because the simple name NewsletterRepository is
            // imported from app.coroutines and refers to the class built by id 16; this branch
            // instead asks the scope for the app.trips.timeline type.
            val newsletterRepo: app.trips.timeline.NewsletterRepository =
                scope.get(app.trips.timeline.NewsletterRepository::class, null, null) as app.trips.timeline.NewsletterRepository
            val deviceRepo: DeviceRepository = scope.get(DeviceRepository::class, null, null) as DeviceRepository
            NewsletterSubscriber(
                newsletterRepository = newsletterRepo,
                deviceRepository = deviceRepo,
            )
        }

        20 -> {
            // Lookups here are written inline as named arguments; evaluation still follows the
            // written order, device repository first, then notifications, then date-time.
            NotificationsCenterRepository(
                deviceRepository = scope.get(DeviceRepository::class, null, null) as DeviceRepository,
                notificationsRepository = scope.get(NotificationsRepository::class, null, null) as NotificationsRepository,
                dateTimeProvider = scope.get(DateTimeProvider::class, null, null) as DateTimeProvider,
            )
        }

        21 -> {
            PassportAndRequirementLocations(
                i18N = scope.get(I18n::class, null, null) as I18n,
                passportAndRequirementRepository = scope.get(PassportAndRequirementRepository::class, null, null) as PassportAndRequirementRepository,
                deviceRepository = scope.get(DeviceRepository::class, null, null) as DeviceRepository,
            )
        }

        22 -> {
            // A single positional argument: the scope's PermissionService becomes the first
            // constructor parameter of NotificationPermissionRequester.
            NotificationPermissionRequester(scope.get(PermissionService::class, null, null) as PermissionService)
        }

        23 -> {
            // The NetworkClient binding fills the parameter named tripExtendedDataRepository, so
            // this id needs a NetworkClient in the scope rather than a separate repository type;
            // six bindings in all must resolve.
            TripDataRepository(
                tripRepository = scope.get(TripRepository::class, null, null) as TripRepository,
                tripExtendedDataRepository = scope.get(NetworkClient::class, null, null) as NetworkClient,
                localNotificationRepository =
                    scope.get(LocalNotificationRepository::class, null, null) as LocalNotificationRepository,
                dateTimeProvider = scope.get(DateTimeProvider::class, null, null) as DateTimeProvider,
                formatter = scope.get(Formatter::class, null, null) as Formatter,
                i18N = scope.get(I18n::class, null, null) as I18n,
            )
        }

        24 -> {
            // Ids 24 and the else branch take the same two named arguments, TripRepository then
            // DeviceRepository, and differ only in the class constructed.
            TripRepositoryImpl(
                tripRepository = scope.get(TripRepository::class, null, null) as TripRepository,
                deviceRepository = scope.get(DeviceRepository::class, null, null) as DeviceRepository,
            )
        }

        25 -> {
            // VoipTokenProvider receives the VoipTokenRepository positionally as its first
            // parameter.
            VoipTokenProvider(scope.get(VoipTokenRepository::class, null, null) as VoipTokenRepository)
        }

        26 -> {
            // The lookup asks for AlertsRepository from app.trips.timeline, while the class built
            // here is AlertRepository from app.coroutines; the two names differ by one letter.
            AlertRepository(
                repository = scope.get(AlertsRepository::class, null, null) as AlertsRepository,
                dateTimeProvider = scope.get(DateTimeProvider::class, null, null) as DateTimeProvider,
            )
        }

        27 -> {
            // This is the widest branch: device, trip, application, date-time, deeplink and
            // Analytics bindings must all resolve, and the Analytics binding is passed by name to
            // the last parameter.
            AppStateRepositoryImpl(
                deviceRepository = scope.get(DeviceRepository::class, null, null) as DeviceRepository,
                tripRepository = scope.get(TripRepository::class, null, null) as TripRepository,
                applicationRepository = scope.get(ApplicationRepository::class, null, null) as ApplicationRepository,
                dateTimeProvider = scope.get(DateTimeProvider::class, null, null) as DateTimeProvider,
                deeplinkRepository = scope.get(DeeplinkRepository::class, null, null) as DeeplinkRepository,
                oneTrustWrapper = scope.get(Analytics::class, null, null) as Analytics,
            )
        }

        28 -> {
            // The wrapper gets only the TripRepository, passed positionally.
            TripRepositoryWrapper(scope.get(TripRepository::class, null, null) as TripRepository)
        }

        else -> {
            // The else branch catches every id outside 0 to 28, including negatives, so
            // DefinitionFactory(29) and DefinitionFactory(-1) both build TripDetailsRepository
            // rather than failing. A new definition given a fresh id therefore needs its own
            // branch, or it lands here.
            TripDetailsRepository(
                tripRepository = scope.get(TripRepository::class, null, null) as TripRepository,
                deviceRepository = scope.get(DeviceRepository::class, null, null) as DeviceRepository,
            )
        }
    }
}
