/*
 * Registers a Koin factory that returns a new TripCardMoreActionsViewModel, typed as ContentScope,
 * on each request.
 */
package app.factory2

import app.components2.ContentScope
import app.trip4.TripCardMoreActionsNavigationViewData
import app.trip4.TripCardMoreActionsViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/** The trip card's more-actions sheet (ViewModelFactory.createContentScope); parameters in ScreenViewModelFactory's parametersOf order. */
val tripCardActionsModule = module {
    // Parameters are positional (data, handler, scope); the handler is non-null and the trailing
    // lambda forwards each argument to it.
    factory<ContentScope> { (data: TripCardMoreActionsNavigationViewData, handler: RouteResetHandler, scope: CoroutineScope) ->
        TripCardMoreActionsViewModel(get(), get(), get(), data, scope) { handler(it) } }
}
