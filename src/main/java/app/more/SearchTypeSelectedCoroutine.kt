package app.more

import app.navigation.AppNavigationViewModel
import app.search.SearchType
import kotlinx.coroutines.delay

/** After the flight tracker's search type is picked: closes the picker, waits, then opens that search. */
class SearchTypeSelectedCoroutine(private val viewModel: MoreScreenViewModel, private val searchType: SearchType) {
    suspend operator fun invoke() {
        viewModel.mainNavigationDelegate.resetRoute(false)
        delay(viewModel.deviceInfo.timeoutMs)
        val navigation = viewModel.mainNavigationDelegate as AppNavigationViewModel
        when (searchType) {
            SearchType.CHECK_IN -> navigation.navigateToCheckIn(null)
            SearchType.BOARDING -> navigation.navigateToBoarding(null)
        }
    }
}
