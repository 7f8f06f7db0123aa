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
 * The view models (the factory is factoryModuleDi27's) of ViewModelFactory's methods 1-26; parameters in ScreenViewModelFactory's parametersOf order.
 * Defined here: 7, 10, 11, 19; 3 is built in ScreenViewModelFactory as the first commit did (so will 2, 18, 25 once their classes come in).
 */
val factoryModuleA = module {
    // The trips and assistance tabs (mainact's view models; they take no navigation delegate yet).
    factory<LifecycleScreenViewModel> { (nav: MainNavigationDelegate, scope: CoroutineScope) -> TripListViewModelImpl(get(), get(), get(), get(), nav, scope) }
    // #7: as the first commit's DefinitionDispatcher (di4, index 18, parked) builds it.
    factory<BaggageDimensionsScreen> { (data: BaggageDimensionsNavigationData, back: (() -> Unit)?, scope: CoroutineScope) ->
        BaggageDimensionsViewModel(data, get(), get(), { back?.invoke() }, scope) }
}
