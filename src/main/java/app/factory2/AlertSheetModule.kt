package app.factory2

import app.alert.viewmodel.AlertViewModel
import app.alert.viewmodel.ContentContract
import app.notices.AlertViewData
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import app.destinations.MainNavigationDelegate
import viewmodel.ViewState

/** The alert sheet, which ViewModelFactory's methods ask for; parameters in ScreenViewModelFactory's parametersOf order. */
val alertSheetModule = module {
    // The alert sheet is shown by the main navigation (the alerts overlay's read-more): its close button resets that route.
    factory<ContentContract> { (data: AlertViewData, _: ReferenceFunction?, scope: CoroutineScope) ->
        val navigation = get<ViewState>() as MainNavigationDelegate
        AlertViewModel(data, { navigation.resetRoute(true) }, scope, get(), get(), get()) }
}
