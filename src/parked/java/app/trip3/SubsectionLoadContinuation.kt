package app.trip3

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.home.tiles.TripTab
import app.trip.events.TripSelectEventBuilder
import kotlinx.coroutines.flow.first

internal suspend fun TripDetailsViewModel2.subsectionLoadContinuation(subsection: TripTab) {
    val tab = subsection.subsectionName

    // indexOf gives -1 when the tab is not in the current tab list.
    selectedTabPosition = tabsFlow.first().indexOf(subsection)

    // Suspends until the trip emits once, then logs the tab name with its analytics value.
    TripSelectEventBuilder(
        tab,
        trip.first().analyticsValue(),
    ).let(Analytics::logLazyEvent)

    trackOperationalAlerts(subsection)
    trackViewTransferAlerts(subsection)

    // The screen name is always "My Trip", whatever the tab.
    Analytics.logEvent(
        AnalyticsEvent(
            name = "subsection_view",
            properties = mapOf(
                "subsection_name" to tab,
                "screen_name" to "My Trip",
            ),
        ),
    )
}
