package app.flow

import app.assistance2.AssistanceViewModelBase as AssistanceViewModel
import app.components2.TripListViewModelBase as TripListViewModel
import app.factory2.ViewModelFactory
import app.home.content.HomeViewModel
import app.menu.MenuViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The tab bar's page view models, one a tab in the tab order (home, trips, assistance, more), from the view-model
 * factory; the tab bar's lazy pages get them through the first commit's `DispatchThunk` (modes 0-3), which calls these.
 * Written: the first commit names them only there. `owner` is the tab bar that asks.
 */
class TabPageFactory(private val viewModelFactory: ViewModelFactory) {
    fun createFirstPage(owner: TabBarViewModel, scope: CoroutineScope): HomeViewModel = viewModelFactory.getViewModel(scope)
    fun createSecondPage(owner: TabBarViewModel, scope: CoroutineScope): TripListViewModel = viewModelFactory.getViewModel(scope)
    fun createThirdPage(owner: TabBarViewModel, scope: CoroutineScope): AssistanceViewModel = viewModelFactory.getViewModel(scope)
    fun createFourthPage(owner: TabBarViewModel, scope: CoroutineScope): MenuViewModel = viewModelFactory.getViewModel(scope)
}
