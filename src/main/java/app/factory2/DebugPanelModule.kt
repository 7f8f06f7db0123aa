package app.factory2

import app.coroutines.AlertsHandlerImpl
import app.debug.DebugViewModel
import app.flight3.PlatformActions
import app.location.OneTrustConsentWrapper
import app.notices.AlertsHandler
import app.viewmodels.components.ConsentContext
import app.di.DefinitionDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/**
 * The debug panel (route DebugPanel): its view model, in ScreenViewModelFactory.createConsentContext's parametersOf
 * order, on the alerts handler over the device id, the push token, the debug switches and the consent SDK.
 */
val debugPanelModule = module {
    single<PlatformActions> { DefinitionDispatcher(4)(this, it) as PlatformActions } // the first commit's app/di/DefinitionDispatcher: PhoneNumberHelper()
    factory<ConsentContext> { (onBack: RouteResetHandler?, scope: CoroutineScope) ->
        DebugViewModel({ onBack?.invoke(it) }, scope, get(), get(), get(), get())
    }
}
