package app.navigation

import app.analytics.Analytics
import app.home.tiles.NavigationData
import app.model.Placement
import kotlinx.coroutines.delay

/**
 * Waits 500 ms first, so cancelling during the wait skips navigation; a null placement does
 * nothing.
 */
internal suspend fun loadDelayedRoute(placement: Placement?, navigator: AppNavigationViewModel) {
    delay(500L)
    placement?.let {
        // Analytics.logLazyEvent { it }: lost in the first commit (its builder returns the ScreenTracker, not an event)
        navigator.navigateToWebView(NavigationData.fromPlacement(it))
    }
}
