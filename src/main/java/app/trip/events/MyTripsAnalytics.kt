/*
 * Builds analytics events for expanding and closing a boarding pass in the trip list. Unlike the
 * boarding-pass and hotel-tile events, these take no PageSection: section_name is always the
 * literal "My trips", and only the tab and departure time are captured. The hours figure is
 * computed when the instance is invoked, against tracker.currentTime().
 */
package app.trip.events

import app.analytics.AnalyticsEvent
import app.analytics.ScreenTracker
import app.home.tiles.TripTab
import app.ui.Timestamp
import kotlin.math.roundToInt

/**
 * Builds all "my trips" analytics events. Each override returns [AnalyticsEvent].
 * The time before departure is reported in whole hours, never below zero.
 */
sealed class MyTripsAnalytics : (ScreenTracker) -> AnalyticsEvent {
    class ExpandBoardingPass(val tile: TripTab, val timeBeforeFlight: Timestamp) : MyTripsAnalytics() {
        override fun invoke(tracker: ScreenTracker): AnalyticsEvent {
            // A departure 30 minutes away is 0.5 hours, which roundToInt rounds up to "1h". Any
            // departure already past reports "0h".
            val hours = ((timeBeforeFlight.unixMillis - tracker.currentTime()) / 3600000).takeIf { value -> value > 0.0 } ?: 0.0
            return AnalyticsEvent(
                "expand_boarding_pass",
                mapOf(
                    "section_name" to "My trips",
                    "subsection_name" to tile.analyticsName,
                    "time_before_departure" to "${hours.roundToInt()}h",
                ),
            )
        }
    }
    /**
     * Mirrors ExpandBoardingPass; only the event name differs.
     */
    class CloseBoardingPass(val tile: TripTab, val timeBeforeFlight: Timestamp) : MyTripsAnalytics() {
        override fun invoke(tracker: ScreenTracker): AnalyticsEvent {
            val hours = ((timeBeforeFlight.unixMillis - tracker.currentTime()) / 3600000).takeIf { value -> value > 0.0 } ?: 0.0
            return AnalyticsEvent(
                "close_boarding_pass",
                mapOf(
                    "section_name" to "My trips",
                    "subsection_name" to tile.analyticsName,
                    "time_before_departure" to "${hours.roundToInt()}h",
                ),
            )
        }
    }
}
