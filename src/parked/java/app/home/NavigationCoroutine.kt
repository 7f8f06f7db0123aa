package app.home

import app.destinations.PreviewSharedTripRoute
import app.navigation.AppNavigationViewModel
import app.navigation.NavigationCloseAction
import app.schedule.FlightSchedule
import app.viewmodels.trip.PreviewSharedTripNavigationViewData

internal fun navigationCoroutine(
    homeViewModel2: HomeViewModel2,
    navigationViewData: PreviewSharedTripNavigationViewData,
    closeAction: () -> Unit
) {
    val screen = FlightSchedule(homeViewModel2, closeAction, navigationViewData, 8)
    // Throws if the delegate is not an AppNavigationViewModel.
    val mainNavigationDelegate = homeViewModel2.mainNavigationDelegate as AppNavigationViewModel
    val onBack = NavigationCloseAction(1, mainNavigationDelegate, closeAction)
    val viewModel = mainNavigationDelegate.caltaRixViewModelFactory.flight(
        navigationViewData,
        screen,
        onBack,
        mainNavigationDelegate.cancelAndCreateCoroutineScope()
    )
    // resetRoute is handed to the route so the preview screen can reset navigation itself.
    mainNavigationDelegate.updateRoute(PreviewSharedTripRoute(viewModel, mainNavigationDelegate::resetRoute))
}
