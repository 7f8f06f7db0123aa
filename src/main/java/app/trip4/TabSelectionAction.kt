package app.trip4

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.components2.TripListTab
import app.flow.screenName

// Mode 0 logs a screen view and selects the tab; any other mode reports whether the tab is selected.
internal class TabSelectionAction(
    private val viewModel: TripListViewModel,
    private val tab: TripListTab,
    private val mode: Int
) : () -> Any {
    /**
     * Returns Unit for mode 0 and a Boolean otherwise, so callers must cast the result.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                // Sent on every mode-0 call, even if this tab is already selected.
                Analytics.track(
                    AnalyticsEvent(
                        "screen_view",
                        mapOf("screen_name" to tab.screenName) + Analytics.session.toParameters()
                    )
                )
                viewModel.selectedTab = tab
                Unit
            }
            else -> viewModel.selectedTab == tab
        }
    }
}
