package app.trip4

import app.destinations.MainNavigationDelegate
import app.navigation.AppNavigationViewModel
import app.notices.TripViewData
import app.viewmodels.trip.CyneTiaNavigationViewData
import app.i18n.I18n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The delegate must be an AppNavigationViewModel, or the cast throws ClassCastException.
 */
internal suspend fun deleteTripSucceeded(mainNavigationDelegate: MainNavigationDelegate, trip: TripViewData, coroutineScope: CoroutineScope, i18N: I18n) {
    // The route is reset without the sheet, then 500 ms pass before the deep link opens.
    mainNavigationDelegate.resetRoute(false)
    delay(500L)
    // The first commit's accept callback, ScreenActionFunction kind 4, runs CyneTiaJob (the share route with the trip's
    // universal link), which waits for FlightConfig (nowhere): the share screen opens without it.
    (mainNavigationDelegate as AppNavigationViewModel).navigateToDeepLink(CyneTiaNavigationViewData(tripId = trip.tripId), null)
}
