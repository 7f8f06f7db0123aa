package app.factory2

import app.destinations.MainNavigationDelegate
import app.excursion.ExcursionDetailsNavigationData
import app.excursion.ExcursionDetailsViewModel
import app.excursion.ExcursionListScope
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import viewmodel.ViewState

/** An excursion's details, which ViewModelFactory's methods ask for; parameters in ScreenViewModelFactory's parametersOf order. */
val excursionDetailsModule = module {
    // An excursion's details, route 25 (createExcursionListScope): closing resets the main navigation's route. The
    // current trip (CurrentTripProvider) is handlerModule's, the reservation call (ReservationCallUseCase) reservationCallModule's.
    factory<ExcursionListScope> { (data: ExcursionDetailsNavigationData, _: ReferenceFunction?, scope: CoroutineScope) ->
        ExcursionDetailsViewModel(get(), get(), get(), get(), get(), get(), data,
            { (get<ViewState>() as MainNavigationDelegate).resetRoute(true) }, scope)
    }
}
