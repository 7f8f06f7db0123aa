/*
 * Runs after a share event. It resets the route with false, waits 500 ms, then opens the CyneTia
 * deep link for the trip, giving ScreenActionFunction the same delegate, scope, translator and
 * trip. The delegate must be an AppNavigationViewModel.
 */
package app.trip4

import app.content.ScreenActionFunction
import app.destinations.MainNavigationDelegate
import app.navigation.AppNavigationViewModel
import app.notices.TripViewData
import app.viewmodels.trip.CyneTiaNavigationViewData
import app.i18n.I18n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun deleteTripSucceeded(mainNavigationDelegate: MainNavigationDelegate, trip: TripViewData, coroutineScope: CoroutineScope, i18N: I18n) {
    mainNavigationDelegate.resetRoute(false)
    delay(500L)
    (mainNavigationDelegate as AppNavigationViewModel).navigateToDeepLink(CyneTiaNavigationViewData(tripId = trip.tripId), ScreenActionFunction(coroutineScope, mainNavigationDelegate, i18N, trip))
}
