package app.di

import app.assistance.ScreenViewModelFactory
import app.components2.TripListViewModelBase
import app.destinations.MainNavigationDelegate
import app.flow.TabBarViewModel
import app.coroutines.CaltaRixDataSource
import app.home.HomeViewModel2
import app.home.content.HomeViewModel
import app.menu.MenuViewModel
import app.more.MoreScreenViewModel
import app.location.OneTrustConsentWrapper
import app.trip.impl.TripListViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.dsl.module
import viewmodel.ViewState

/** The main screen: the tab bar's view state (the app's main navigation) and its four tabs' view models. */
val mainModule = module {
    single<ViewState> { TabBarViewModel(get(), ScreenViewModelFactory(), get(), get(), MainScope()) }
    // home27: the first commit's HomeViewModel2 on its home use case (NewsletterRepository) and the followed flights' use case.
    factory<HomeViewModel> { (scope: CoroutineScope) -> HomeViewModel2(get(), CaltaRixDataSource(get(), get(), get(), get()), get(), get(),
        get<ViewState>() as MainNavigationDelegate, get(), get(), get(), get(), scope) }
    factory<TripListViewModelBase> { (scope: CoroutineScope) -> TripListViewModelImpl(get(), get(), get(), get(), get<ViewState>() as MainNavigationDelegate, scope) }
    factory<MenuViewModel> { (scope: CoroutineScope) ->
        MoreScreenViewModel(get(), get(), get(), get(), get<OneTrustConsentWrapper>(), get<ViewState>() as MainNavigationDelegate, scope) }
}
