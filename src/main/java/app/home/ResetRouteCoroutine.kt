/*
 * Resets the route and runs the caller's close action. It then waits the device's navigation
 * delay. Last, it opens flight search prefilled from the shared trip.
 */
package app.home

import app.addtrip.AddTripNavigationViewData
import app.navigation.AppNavigationViewModel
import app.viewmodels.trip.PreviewSharedTripNavigationViewData
import kotlinx.coroutines.delay

internal suspend fun resetRouteCoroutine(homeViewModel2: HomeViewModel2, closeAction: () -> Unit, navigationViewData: PreviewSharedTripNavigationViewData) {
    val mainNavigationDelegate = homeViewModel2.mainNavigationDelegate
    mainNavigationDelegate.resetRoute(true)
    closeAction()
    delay(homeViewModel2.deviceInfo.navigationDelay())
    // Only the booking number and start date carry over. First and last name stay null.
    val confirmationNumber = navigationViewData.bookingNumber
    // The add-trip form reads a year-month-day date.
    val format = navigationViewData.startDate.format("yyyy-MM-dd")
    (mainNavigationDelegate as AppNavigationViewModel).navigateToFlightSearch(AddTripNavigationViewData(bookingNumber = confirmationNumber, firstName = null, lastName = null, date = format))
}
