package app.factory2

import app.destinations.MainNavigationDelegate
import app.privora.DelayedFlightDetailsContent
import app.privora.PrivoRaContent
import app.talremex.PrivoRaFlightsViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/** The delay-certificate results (the first commit's FactoryDefinition id 23), with parameters as createPrivoRaContent passes them. */
val factoryModuleTrip30 = module {
    factory<PrivoRaContent> { (showActions: Boolean, items: List<DelayedFlightDetailsContent>, navigation: MainNavigationDelegate, scope: CoroutineScope) ->
        PrivoRaFlightsViewModel(get(), get(), showActions, items, navigation, scope)
    }
}
