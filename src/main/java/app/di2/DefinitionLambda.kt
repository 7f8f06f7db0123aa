package app.di2

import app.i18n.I18n
// Named by the parked container module (AssistanceAdapter2ParkedKinds.kt, case 2), which binds kind 1 as DateTimeProvider
// and kind 2 as Formatter.
import datetime.format.Formatter as LocaleProvider
import app.datetime.DateTimeProvider as SessionStore
import app.navigation.AppNavigationViewModel
// Kind 3's route is the placement that the first commit's DelayedRouteLoader (loadDelayedRoute) opens.
import app.model.Placement as Route
import app.navigation.loadDelayedRoute
import kotlinx.coroutines.launch

/**
 * kind selects the behaviour, and the types expected for p0, p1 and captures depend on it. Kinds 0
 * to 2 return captures unchanged.
 */
class DefinitionLambda(val captures: Any?, val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (this.kind) {
            0 -> this.captures as I18n
            1 -> this.captures as SessionStore
            2 -> this.captures as LocaleProvider
            3 -> {
                val route = p1 as Route?
                val viewModel = this.captures as AppNavigationViewModel
                // true only when no route was given.
                viewModel.resetRoute(route == null)
                viewModel.cancelAndCreateCoroutineScope().launch { loadDelayedRoute(route, viewModel) }
                Unit
            }
            // Kind 4 (FlightNumberSearch, FlightSearchState, FlightOption nowhere) and the else (a copy
            // of a coroutines internal) wait in DefinitionLambdaParked.kt (parked).
            else -> Unit
        }
    }
}
