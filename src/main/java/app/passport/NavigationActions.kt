/*
 * Callback whose action is picked by index: indexes 0 to 2 reset the navigation route with
 * animation, and any other index logs an add-trip start event from Home and then opens flight
 * search.
 */
package app.passport

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.destinations.MainNavigationDelegate
import app.navigation.AppNavigationViewModel

class NavigationActions(private val index: Int, private val navigator: MainNavigationDelegate) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> navigator.resetRoute(animated = true)
            1 -> navigator.resetRoute(animated = true)
            2 -> (navigator.resetRoute(animated = true))
            else -> {
                Analytics.logEvent(
                    AnalyticsEvent(
                        "add_trip_start",
                        mapOf(Analytics.session.currentTimestampParam("date_time"), "source" to "Home"),
                    )
                )
                (navigator as AppNavigationViewModel).navigateToFlightSearch(null)
            }
        }
    }
}
