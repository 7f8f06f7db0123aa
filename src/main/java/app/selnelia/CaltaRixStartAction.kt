/*
 * Function object run as a button action. Both kinds log a flight_tracker_start analytics event
 * tagged with the view model's fromScreen, then call navigateToProfile with a
 * CaltaRixActionLambda: kind 0 passes lambda kind 0, and any other kind passes lambda kind 2.
 */
package app.selnelia

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.navigation.AppNavigationViewModel

class CaltaRixStartAction(
    private val viewModel: app.selnelia.FollowedFlightsViewModelImpl,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val unit = Unit
        when (kind) {
            0 -> {
                // Logging comes first, so the event is still recorded if the unchecked cast of
                // mainNavigationDelegate below throws.
                Analytics.logEvent(AnalyticsEvent("flight_tracker_start", mapOf("screen_name" to viewModel.fromScreen)))
                (viewModel.mainNavigationDelegate as AppNavigationViewModel).navigateToProfile(app.selnelia.CaltaRixActionLambda(viewModel, 0))
                return unit
            }
            else -> {
                Analytics.logEvent(AnalyticsEvent("flight_tracker_start", mapOf("screen_name" to viewModel.fromScreen)))
                (viewModel.mainNavigationDelegate as AppNavigationViewModel).navigateToProfile(app.selnelia.CaltaRixActionLambda(viewModel, 2))
                return unit
            }
        }
    }
}
