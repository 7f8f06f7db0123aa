package app.factory2

import app.destinations.MainNavigationDelegate
import app.excursion.ExcursionDetailsNavigationData
import app.excursion.ExcursionDetailsViewModel
import app.excursion.ExcursionListScope
import app.flights.SampleDataSource2
import app.flights.SampleEmptySource
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import viewmodel.ViewState

/** The view models of part excursion19 that ViewModelFactory's methods ask for; parameters in ScreenViewModelFactory's parametersOf order. */
val factoryModuleExcursion19 = module {
    // An excursion's details, route 25 (createExcursionListScope): closing resets the main navigation's route. The
    // current trip and the reservation call come from the first commit's sample sources (no trip in progress, the
    // sample's phone number) until app/coroutines/CurrentTripProvider and a call use case are in the build.
    factory<ExcursionListScope> { (data: ExcursionDetailsNavigationData, _: ReferenceFunction?, scope: CoroutineScope) ->
        ExcursionDetailsViewModel(get(), get(), get(), SampleEmptySource(), get(), SampleDataSource2(), data,
            { (get<ViewState>() as MainNavigationDelegate).resetRoute(true) }, scope)
    }
}
