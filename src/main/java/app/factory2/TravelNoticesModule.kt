package app.factory2

import app.flight5.TravelNoticesViewData
import app.travelrequirements.TravelRequirementsViewModel
import app.tripcomponent.TripComponentViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/** The travel notices of a way (ViewModelFactory.createTripComponentViewModel); parameters in ScreenViewModelFactory's parametersOf order. */
val travelNoticesModule = module {
    factory<TripComponentViewModel> { (notices: TravelNoticesViewData, onBack: RouteResetHandler?, scope: CoroutineScope) ->
        TravelRequirementsViewModel(get(), get(), notices, { onBack?.invoke(it) }, get(), scope) }
}
