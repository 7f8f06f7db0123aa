package app.di

import app.components2.TripListViewModelBase
import app.destinations.MainNavigationDelegate
import app.trip.impl.TripListViewModelImpl
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import viewmodel.ViewState

/** The main screen's trips tab (the tab bar, home and More: tabBarModule). */
val mainModule = module {
    factory<TripListViewModelBase> { (scope: CoroutineScope) -> TripListViewModelImpl(get(), get(), get(), get(), get<ViewState>() as MainNavigationDelegate, scope) }
}
