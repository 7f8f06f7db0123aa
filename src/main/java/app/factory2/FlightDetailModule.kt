package app.factory2

import app.actions.ActionCallback
import app.caltarix.CaltaRixDetailViewModel
import app.caltarix.CaltaRixFlightDetailNavigationData
import app.caltarix.NavigationEffect
import app.coroutines.FlightNotifier
import app.notices.ConsentWriter
import app.notices.ConsentEventSource
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/** The flight tracker's flight detail (routes 14/15, ViewModelFactory.createNavigationEffect); parameters in ScreenViewModelFactory's parametersOf order. */
val flightDetailModule = module {
    // The permission use case is Koin's ConsentWriter (the runtime prompt); closing hands BACK or
    // CANCEL_FLOW to the route's close.
    factory<NavigationEffect> { (data: CaltaRixFlightDetailNavigationData, showBackButton: Boolean, onClose: ActionCallback?, scope: CoroutineScope) ->
        CaltaRixDetailViewModel(get(), get(), get(), get<ConsentWriter>(), data, get(), showBackButton, { onClose?.invoke(it) }, scope) }
}
