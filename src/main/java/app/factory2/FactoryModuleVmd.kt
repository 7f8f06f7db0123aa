package app.factory2

import app.alert.viewmodel.AlertViewModel
import app.alert.viewmodel.ContentContract
import app.notices.AlertViewData
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/** The view models of part vmd7 that ViewModelFactory's methods ask for; parameters in ScreenViewModelFactory's parametersOf order. */
val factoryModuleVmd = module {
    // The factory hands a route updater; the alert sheet closes through AlertSheet's resetBlock, so the close button has no route to give.
    factory<ContentContract> { (data: AlertViewData, back: ReferenceFunction?, scope: CoroutineScope) ->
        AlertViewModel(data, {}, scope, get(), get(), get()) }
}
