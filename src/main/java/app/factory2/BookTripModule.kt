package app.factory2

import app.actions.Action
import app.booktrip.BookTripNavigationData
import app.booktrip.BookTripViewModel
import app.more.MoreViewModel
import app.navigation.AppNavigationViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import viewmodel.ViewState

/** The book-trip sheet; parameters in ScreenViewModelFactory's parametersOf order. Without a callback a link opens its page. */
val bookTripModule = module {
    factory<BookTripViewModel> { (data: BookTripNavigationData?, open: ((String, String) -> Unit)?, close: Action?, scope: CoroutineScope) ->
        val navigation = get<ViewState>() as AppNavigationViewModel
        MoreViewModel(get(), data ?: BookTripNavigationData(emptyList()), open ?: { url, _ -> navigation.navigateToExternalUrl(url, null, false, null) },
            close ?: { navigation.resetRoute() }, scope)
    }
}
