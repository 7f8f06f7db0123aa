/*
 * Builds events for choosing a trip and a subsection within it. Both subclasses take the
 * ScreenTracker argument but compute hours by subtracting Timestamp.now() from the departure
 * timestamp, not from tracker.currentTime(). A clock supplied through the tracker therefore has no
 * effect on these values. Gaps of zero or less still report "0h".
 */
package app.trip.events

import app.analytics.AnalyticsEvent
import app.analytics.ScreenTracker
import app.ui.Timestamp
import kotlin.math.roundToInt

/**
 * Trip selection events; the time before departure is measured against the current time,
 * in whole hours, never below zero.
 */
sealed class SelectTripAnalytics : (ScreenTracker) -> AnalyticsEvent {

    /**
     * The trip name is reported under cta_text, and no subsection_name is sent.
     */
    class SelectTrip(private val timeBeforeFlight: Timestamp, private val tripName: String) : SelectTripAnalytics() {

        override fun invoke(tracker: ScreenTracker): AnalyticsEvent {
            val hours = ((timeBeforeFlight - Timestamp.now()).milliseconds / 3600000).takeIf { value -> value > 0.0 } ?: 0.0
            return AnalyticsEvent(
                "select_trip",
                mapOf(
                    "section_name" to "My trips",
                    "time_before_departure" to "${hours.roundToInt()}h",
                    "cta_text" to tripName,
                ),
            )
        }
    }

    /**
     * The section string is sent as subsection_name; this event carries no section_name.
     */
    class SelectSubsection(val section: String, val timeBeforeFlight: Timestamp) : SelectTripAnalytics() {
        override fun invoke(tracker: ScreenTracker): AnalyticsEvent {
            val hours = ((timeBeforeFlight - Timestamp.now()).milliseconds / 3600000).takeIf { value -> value > 0.0 } ?: 0.0
            return AnalyticsEvent(
                "select_subsection",
                mapOf(
                    "subsection_name" to section,
                    "time_before_departure" to "${hours.roundToInt()}h",
                ),
            )
        }
    }
}
