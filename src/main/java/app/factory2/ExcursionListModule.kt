package app.factory2

import app.destinations.MainNavigationDelegate
import app.excursion.ExcursionListFlowScope
import app.excursion.ExcursionsListViewModel
import app.flight5.ExcursionsData
import kotlinx.coroutines.CoroutineScope
import notify.model.CryptoProvider
import org.koin.dsl.module
import viewmodel.ViewState

/** A destination's excursions, which ViewModelFactory's methods ask for; parameters in ScreenViewModelFactory's parametersOf order. */
val excursionListModule = module {
    // A destination's excursions (createExcursionListFlowScope): closing resets the main navigation's route that shows them.
    factory<ExcursionListFlowScope> { (data: ExcursionsData, _: ReferenceFunction?, scope: CoroutineScope) ->
        ExcursionsListViewModel(data, get(), CryptoProvider(), { (get<ViewState>() as MainNavigationDelegate).resetRoute(true) }, scope, get()) }
}
