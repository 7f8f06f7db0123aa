/*
 * Binds the consent, alerts, deep-link and VoIP handlers as Koin singletons. Each one is made by a
 * numbered definition the first time it is asked for, then cast to the type it is registered
 * under. A cast throws ClassCastException on that first request if the definition returns another
 * type.
 */
package app.factory2

import app.alerts.DeepLinkRouter
import app.coroutines.VoipCallPermissionChecker
import app.deeplink.DeeplinkAppUseCase
import app.di4.DefinitionFactory2
import app.di4.SdkModuleHolder
import app.notices.AlertsHandler
import app.notices.ConsentEventSource
import app.notices.ConsentListener
import app.notices.ConsentPolicy
import app.notices.ConsentProvider
import app.notices.ConsentRequester
import app.notices.ConsentSnapshot
import app.notices.ConsentStateHolder
import app.trips.timeline.DeeplinkRepository
import app.trips.timeline.VoipTokenRepository
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The handlers and providers that the use cases take (alerts, deep links, current trip, flights, VoIP, ...), by the
 * first commit's definitions (app/di4/DefinitionFactory2, by index; its index 12, the push subscriber store, through
 * the first commit's SdkModuleHolder.module).
 */
val handlerModule = module {
    // Adds SdkModuleHolder's definitions wherever this module is loaded, so loading handlerModule
    // alone brings them in.
    includes(SdkModuleHolder.module)
    // No type argument is given to single here, so this is registered under its cast class,
    // VoipCallPermissionChecker.
    single { DefinitionFactory2(0)(this, it) as VoipCallPermissionChecker }
    single<ConsentSnapshot> { DefinitionFactory2(1)(this, it) as ConsentSnapshot }
    single<ConsentStateHolder> { DefinitionFactory2(2)(this, it) as ConsentStateHolder }
    single<AlertsHandler> { DefinitionFactory2(3)(this, it) as AlertsHandler }
    single<ConsentProvider> { DefinitionFactory2(4)(this, it) as ConsentProvider }
    single<DeeplinkAppUseCase> { DefinitionFactory2(5)(this, it) as DeeplinkAppUseCase }
    single<ConsentRequester> { DefinitionFactory2(7)(this, it) as ConsentRequester }
    single<ConsentListener> { DefinitionFactory2(8)(this, it) as ConsentListener }
    single<ConsentEventSource> { DefinitionFactory2(10)(this, it) as ConsentEventSource }
    single<ConsentPolicy> { DefinitionFactory2(11)(this, it) as ConsentPolicy }
    single<VoipTokenRepository> { DefinitionFactory2(14)(this, it) as VoipTokenRepository }
    // bind makes one instance answer both DeepLinkRouter and DeeplinkRepository lookups.
    single { DefinitionFactory2(20)(this, it) as DeepLinkRouter } bind DeeplinkRepository::class
}
