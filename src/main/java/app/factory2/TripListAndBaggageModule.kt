package app.factory2

import app.assistance.ScreenViewModelFactory
import app.baggage.BaggageDimensionsNavigationData
import app.baggage.BaggageDimensionsScreen
import app.baggage.BaggageDimensionsViewModel
import app.components2.LifecycleScreenViewModel
import app.destinations.MainNavigationDelegate
import app.trip.impl.TripListViewModelImpl
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/**
 * The trips tab's view model on a given navigation (ViewModelFactory.createLifecycleScreenViewModel) and the baggage
 * dimensions screen (createBaggageDimensionsScreen); parameters in ScreenViewModelFactory's parametersOf order.
 */
val tripListAndBaggageModule = module {
    // The trips tab, on the navigation delegate that the caller passes.
    factory<LifecycleScreenViewModel> { (nav: MainNavigationDelegate, scope: CoroutineScope) -> TripListViewModelImpl(get(), get(), get(), get(), nav, scope) }
    // The baggage dimensions screen, as the first commit's DefinitionDispatcher (di4, index 18) builds it.
    factory<BaggageDimensionsScreen> { (data: BaggageDimensionsNavigationData, back: (() -> Unit)?, scope: CoroutineScope) ->
        BaggageDimensionsViewModel(data, get(), get(), { back?.invoke() }, scope) }
}
