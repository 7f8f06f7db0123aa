/*
 * Runs when a trip tab is selected: it stores the tab's position, then logs analytics and tracks
 * alerts for it.
 */
package app.trip3

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.home.tiles.TripTab
import app.model.Placement
import app.trip.events.SelectTripAnalytics.SelectSubsection as TripSelectEventBuilder
import app.ui.Timestamp
import kotlinx.coroutines.flow.first

internal suspend fun TripDetailsViewModel2.subsectionLoadContinuation(subsection: TripTab) {
    val tab = subsection.subsectionName

    // This becomes -1 when subsection is not in the first list that tripStateFlow emits.
    selectedTabPosition = (tripStateFlow.first() as List<*>).indexOf(subsection)

    // Suspends until the trip emits once, then logs the tab name with the trip's start.
    TripSelectEventBuilder(
        tab,
        Timestamp((trip.first() as Placement).minScore),
    ).let(Analytics::logLazyEvent)

    // These run only after trip has emitted, since the event above suspends on it.
    trackOperationalAlerts(subsection)
    trackTransferAlerts(subsection)

    Analytics.logEvent(
        AnalyticsEvent(
            name = "subsection_view",
            parameters = mapOf(
                "subsection_name" to tab,
                "screen_name" to "My Trip",
            ),
        ),
    )
}
