/*
 * Logs a close_full_schedule analytics event when run as an Action, with the trip's code under
 * assistance_country, or an empty string when getTripCode returns null. Kind 0 and every other
 * kind send the same event.
 */
package app.excursion

import app.actions.Action
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.model.Placement
import app.trip2.getTripCode

class CloseScheduleAction(
    private val trip: Placement,
    private val kind: Int
) : Action {

    override fun invoke() {
        when (kind) {
            0 -> {
                Analytics.logEvent(
                    AnalyticsEvent(
                        "close_full_schedule",
                        mapOf("assistance_country" to trip.getTripCode().orEmpty())
                    )
                )
            }

            else -> {
                Analytics.logEvent(
                    AnalyticsEvent(
                        "close_full_schedule",
                        mapOf("assistance_country" to trip.getTripCode().orEmpty())
                    )
                )
            }
        }
    }
}
