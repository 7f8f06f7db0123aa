package app.factory2

import app.actions.Action
import app.destinations.MainNavigationDelegate
import app.importantmessage.ImportantMessageViewModel
import app.notices.ImportantMessageViewData
import importantmessage.ImportantMessageComponent
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import viewmodel.ViewState

/** The important message, which ViewModelFactory's methods ask for; parameters in ScreenViewModelFactory's parametersOf order. */
val importantMessageModule = module {
    // The important message is shown by the main navigation: its close button resets that route, then runs the caller's action.
    factory<ImportantMessageViewModel> { (data: ImportantMessageViewData, action: Action?, scope: CoroutineScope) ->
        val navigation = get<ViewState>() as MainNavigationDelegate
        ImportantMessageComponent(get(), { navigation.resetRoute(true); action?.invoke() }, data, scope) }
}
