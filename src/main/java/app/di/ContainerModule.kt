package app.di

import app.config.CrashReporter
import app.crypto.CryptoProvider
import app.datetime.DateTimeProvider
import app.datetime.SystemDateTimeProvider
import app.di2.AppContainer
import app.di2.DefinitionLambda
import app.di2.ServiceFactory
import app.i18n.I18n
import app.location.OneTrustConsentWrapper
import app.lookup.Analytics
import app.location.PermissionChecker
import app.network.NetworkType
import app.sdk.SdkBridge
import app.session.SessionStore
import app.stores.CrashLogger
import app.stores.MemoryCache
import app.stores.SettingsStore
import app.ui.Conversions
import com.apollographql.apollo.ApolloClient
import com.jaldedor.airtransat.DeviceInfo
import datetime.format.DateFormatter
import datetime.format.Formatter
import kotlinx.coroutines.flow.Flow
import notify.model.LocationService
import notify.model.NotificationApi
import notify.model.PermissionService
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import telephony.CallEnvironment

/**
 * The container's values through ServiceFactory, as the parked container module (app/assistance/AssistanceAdapter2's
 * case 2) registers them; a value whose bound type exists nowhere is registered under its own class. The GraphQL client
 * (kind 10, AssistanceAdapter2's HttpClient) is Apollo's ApolloClient on FeatureFlags' api.url. The i18n, the clock and the
 * date formatter go through the first commit's DefinitionLambda (kinds 0-2), as the parked module registers the latter two.
 */
fun containerModule(c: AppContainer) = module {
    single<I18n> { DefinitionLambda(c.i18n, 0)(this, it) as I18n }
    single { ServiceFactory(c, 11)(this, it) as DeviceInfo }
    single(named("diskCachePath")) { ServiceFactory(c, 6)(this, it) as String }
    @Suppress("UNCHECKED_CAST")
    single { ServiceFactory(c, 7)(this, it) as Flow<NetworkType> }
    single { ServiceFactory(c, 8)(this, it) as SessionStore }
    single { ServiceFactory(c, 9)(this, it) as CallEnvironment }
    single { ServiceFactory(c, 10)(this, it) as ApolloClient }
    single<DateTimeProvider> { DefinitionLambda(SystemDateTimeProvider, 1)(this, it) as DateTimeProvider }
    single<LocationService> { ServiceFactory(c, 12)(this, it) as LocationService }
    single { ServiceFactory(c, 13)(this, it) as PermissionChecker } bind PermissionService::class
    single { ServiceFactory(c, 14)(this, it) as SettingsStore }
    single<NotificationApi> { ServiceFactory(c, 15)(this, it) as NotificationApi }
    single<Formatter> { DefinitionLambda(DateFormatter(get(), get<DeviceInfo>().language), 2)(this, it) as Formatter }
    single { ServiceFactory(c, 0)(this, it) as Conversions }
    single { ServiceFactory(c, 1)(this, it) as OneTrustConsentWrapper } bind Analytics::class
    single<CryptoProvider> { ServiceFactory(c, 2)(this, it) as CryptoProvider }
    single { ServiceFactory(c, 3)(this, it) as CrashReporter }
    single { ServiceFactory(c, 4)(this, it) as MemoryCache }
    single { ServiceFactory(c, 5)(this, it) as CrashLogger }
    single { SdkBridge() }
}
