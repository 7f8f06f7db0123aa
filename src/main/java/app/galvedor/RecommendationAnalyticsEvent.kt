/*
 * Builds the analytics event for a recommendation interaction, acting as a function from a screen
 * tracker to an event. The integer eventType selects the event name and the screen label. Every
 * branch reports the destination city and country. The item id and name are filed under activity
 * keys for the first two branches and under culinary keys otherwise.
 */
package app.galvedor

import app.analytics.AnalyticsEvent
import app.analytics.ScreenTracker

// eventType: 0 opens an activity map, 1 selects an activity, anything else selects a culinary speciality.
internal class RecommendationAnalyticsEvent(
    private val destinationCity: String,
    private val eventType: Int,
    private val destinationCountry: String,
    private val itemId: String,
    private val itemName: String,
) : (ScreenTracker) -> AnalyticsEvent {
    /**
     * The tracker argument is never read, so the result depends only on the constructor values.
     * For example, an eventType of 2 or -1 falls into the culinary branch.
     */
    override fun invoke(tracker: ScreenTracker): AnalyticsEvent = when (eventType) {
        // This branch alone uses the "AI Recommended Activity" screen label.
        0 -> AnalyticsEvent(
            name = "open_ai_reco_activity_map",
            parameters = mapOf(
                "screen_view" to "AI Recommended Activity",
                "destination_city" to destinationCity,
                "destination_country" to destinationCountry,
                "activity_id" to itemId,
                "activity_name" to itemName,
            ),
        )

        1 -> AnalyticsEvent(
            name = "select_ai_reco_activity",
            parameters = mapOf(
                "screen_view" to "AI Recommendations",
                "destination_city" to destinationCity,
                "destination_country" to destinationCountry,
                "activity_id" to itemId,
                "activity_name" to itemName,
            ),
        )

        else -> AnalyticsEvent(
            name = "select_ai_reco_culinary_speciality",
            parameters = mapOf(
                "screen_view" to "AI Recommendations",
                "destination_city" to destinationCity,
                "destination_country" to destinationCountry,
                "culinary_id" to itemId,
                "culinary_name" to itemName,
            ),
        )
    }
}
