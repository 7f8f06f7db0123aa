/*
 * Registers a Koin factory that builds the share screen's view model from four positional
 * parameters and three container dependencies.
 */
package app.factory2

import app.actions.Action
import app.actions.ActionCallback
import app.viewmodels.trip.CyneTiaNavigationViewData
import app.viewmodels.trip.CyneTiaScreenViewModel
import app.viewmodels.trip.CyneTiaViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/** CyneTia, the share screen (ViewModelFactory.createCyneTiaViewModel); parameters in ScreenViewModelFactory's parametersOf order. */
val cyneTiaShareModule = module {
    // Null share or close callbacks are wrapped, so invoking them does nothing.
    factory<CyneTiaScreenViewModel> { (data: CyneTiaNavigationViewData, share: ActionCallback?, close: Action?, scope: CoroutineScope) ->
        CyneTiaViewModel(get(), get(), get(), data, { share?.invoke(it) }, { close?.invoke() }, scope) }
}
