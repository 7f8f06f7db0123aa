/*
 * Turns boarding-pass and online check-in actions into analytics events. Each subclass is a
 * function value that captures the page section, trip tab and departure time when it is built. It
 * computes the hours to departure only when invoked with a ScreenTracker, so the figure reflects
 * the tracker's clock at that call. All three subclasses take the same three parameters and differ
 * only in the event name they send.
 */
package app.trip.events

import app.analytics.AnalyticsEvent
import app.analytics.ScreenTracker
import app.home.tiles.TripTab
import app.ui.Timestamp
import kotlin.math.roundToInt
import viewmodel.PageSection

/**
 * Builds all boarding pass analytics events. Each override returns [AnalyticsEvent].
 * The time before departure is reported in whole hours, never below zero.
 */
sealed class BoardingPassAnalytics : (ScreenTracker) -> AnalyticsEvent {
    class AccessBoardingPass(val section: PageSection, val tile: TripTab, val timeBeforeFlight: Timestamp) : BoardingPassAnalytics() {
        override fun invoke(tracker: ScreenTracker): AnalyticsEvent {
            // Divides the millisecond gap by 3,600,000. A departure 8,100,000 ms after the
            // tracker's current time gives 2.25, sent as "2h". A gap of zero or less fails takeIf
            // and is sent as "0h".
            val hours = ((timeBeforeFlight.unixMillis - tracker.currentTime()) / 3600000).takeIf { value -> value > 0.0 } ?: 0.0
            return AnalyticsEvent(
                "access_boarding_pass",
                mapOf(
                    "section_name" to section.screenName,
                    "subsection_name" to tile.analyticsName,
                    "time_before_departure" to "${hours.roundToInt()}h",
                ),
            )
        }
    }
    /** Begin online check-in CTA */
    class BeginOnlineCheckin(val section: PageSection, val tile: TripTab, val timeBeforeFlight: Timestamp) : BoardingPassAnalytics() {
        override fun invoke(tracker: ScreenTracker): AnalyticsEvent {
            // Same formula as AccessBoardingPass; changing one copy but not the others makes these
            // events report hours differently.
            val hours = ((timeBeforeFlight.unixMillis - tracker.currentTime()) / 3600000).takeIf { value -> value > 0.0 } ?: 0.0
            return AnalyticsEvent(
                "begin_online_check_in",
                mapOf(
                    "section_name" to section.screenName,
                    "subsection_name" to tile.analyticsName,
                    "time_before_departure" to "${hours.roundToInt()}h",
                ),
            )
        }
    }
    /** complete online check-in CTA */
    class CompleteOnlineCheckin(val section: PageSection, val tile: TripTab, val timeBeforeFlight: Timestamp) : BoardingPassAnalytics() {
        /**
         * Differs from BeginOnlineCheckin only in its event name.
         */
        override fun invoke(tracker: ScreenTracker): AnalyticsEvent {
            val hours = ((timeBeforeFlight.unixMillis - tracker.currentTime()) / 3600000).takeIf { value -> value > 0.0 } ?: 0.0
            return AnalyticsEvent(
                "complete_online_check_in",
                mapOf(
                    "section_name" to section.screenName,
                    "subsection_name" to tile.analyticsName,
                    "time_before_departure" to "${hours.roundToInt()}h",
                ),
            )
        }
    }
}
