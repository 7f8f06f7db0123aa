package app.home

import app.addtrip.AddTripNavigationViewData
import app.navigation.AppNavigationViewModel
import app.ui.Conversions
import app.ui.DateFormatFactory
import app.ui.DateFormatting
import app.viewmodels.trip.PreviewSharedTripNavigationViewData
import kotlinx.coroutines.delay

/**
 * Resets the route and runs closeAction before the delay. After it, add-trip opens prefilled with
 * the booking number and the departure date.
 */
internal suspend fun resetRouteCoroutine(homeViewModel2: HomeViewModel2, closeAction: () -> Unit, navigationViewData: PreviewSharedTripNavigationViewData) {
    val mainNavigationDelegate = homeViewModel2.mainNavigationDelegate
    mainNavigationDelegate.resetRoute(true)
    closeAction()
    delay(homeViewModel2.deviceInfo.navigationDelay())
    val confirmationNumber = navigationViewData.confirmationNumber
    // departureDate is read as Unix milliseconds.
    val format = DateFormatting.format(DateFormatFactory.startDateFormat, Conversions.fromUnixMillis(navigationViewData.departureDate))
    (mainNavigationDelegate as AppNavigationViewModel).navigateToAddTrip(AddTripNavigationViewData(bookingNumber = confirmationNumber, completePnrDeepLinkUrl = null, tripId = null, startDateText = format))
}
