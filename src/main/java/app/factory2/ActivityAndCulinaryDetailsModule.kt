package app.factory2

import app.destinations.MainNavigationDelegate
import app.notices.ActivityViewData
import app.notices.CulinaryViewData
import app.viewmodel.activitydetails.ActivityDetailsViewModel
import app.viewmodel.activitydetails.CloseScreenViewModel
import app.viewmodel.activitydetails.ContentState
import app.viewmodel.activitydetails.LoadingMarker
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import viewmodel.ViewState

/** The activity and culinary details, which ViewModelFactory's methods ask for; parameters in ScreenViewModelFactory's parametersOf order. */
val activityAndCulinaryDetailsModule = module {
    // The activity and culinary details: closing resets the main navigation's route that shows them.
    factory<LoadingMarker> { (data: ActivityViewData, _: ReferenceFunction?, scope: CoroutineScope) ->
        ActivityDetailsViewModel(data, get(), { (get<ViewState>() as MainNavigationDelegate).resetRoute(true) }, scope, get()) }
    factory<ContentState> { (data: CulinaryViewData, _: ReferenceFunction?, scope: CoroutineScope) ->
        CloseScreenViewModel(data, { (get<ViewState>() as MainNavigationDelegate).resetRoute(true) }, scope, get()) }
}
