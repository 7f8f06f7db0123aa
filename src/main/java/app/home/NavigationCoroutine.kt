/*
 * Opens the shared-trip preview on the home screen's navigation delegate. It builds the preview's
 * view model on a fresh scope from the delegate and swaps the route to it. Its back action resets
 * the route and then closes.
 */
package app.home

import app.destinations.PreviewSharedTripRoute
import app.navigation.AppNavigationViewModel
import app.viewmodels.trip.PreviewSharedTripNavigationViewData
import kotlinx.coroutines.launch

internal fun navigationCoroutine(
    homeViewModel2: HomeViewModel2,
    navigationViewData: PreviewSharedTripNavigationViewData,
    closeAction: () -> Unit
) {
    // The trailing Unit makes the callback return Unit instead of the launched Job. The
    // reset-and-search work then runs on the home view model's scope.
    val screen = { homeViewModel2.coroutineScope.launch { resetRouteCoroutine(homeViewModel2, closeAction, navigationViewData) }; Unit }
    val mainNavigationDelegate = homeViewModel2.mainNavigationDelegate as AppNavigationViewModel
    val onBack = { mainNavigationDelegate.resetRoute(); closeAction() }
    val viewModel = mainNavigationDelegate.viewModelFactory.createPreviewSharedTripViewModel(
        navigationViewData,
        screen,
        onBack,
        mainNavigationDelegate.cancelAndCreateCoroutineScope()
    )
    mainNavigationDelegate.updateRoute(PreviewSharedTripRoute(viewModel, mainNavigationDelegate::resetRoute))
}
