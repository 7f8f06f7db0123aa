package app.factory2

import app.destinations.MainNavigationDelegate
import app.excursion.ExcursionDetailsNavigationData
import app.excursion.ExcursionDetailsViewModel
import app.excursion.ExcursionListScope
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import viewmodel.ViewState

/** The view models of part excursion19 that ViewModelFactory's methods ask for; parameters in ScreenViewModelFactory's parametersOf order. */
val factoryModuleExcursion19 = module {
    // An excursion's details, route 25 (createExcursionListScope): closing resets the main navigation's route. The
    // current trip (CurrentTripProvider) and the reservation call (ReservationCallUseCase) are factoryModuleCurrent21's.
    factory<ExcursionListScope> { (data: ExcursionDetailsNavigationData, _: ReferenceFunction?, scope: CoroutineScope) ->
        ExcursionDetailsViewModel(get(), get(), get(), get(), get(), get(), data,
            { (get<ViewState>() as MainNavigationDelegate).resetRoute(true) }, scope)
    }
}
