package analytics.events

import app.analytics.AnalyticsEvent
import app.analytics.ScreenTracker

/**
 * A tap on the button of a notifications centre's tile (written: the first commit names it, as `NotificationCtaEvent`
 * and `app.tiles.TileAction`, but holds no body): its position, the button's text, the notification's post time and
 * its campaign. [kind] is 0, the only value its callers pass.
 */
class NotificationCtaEvent(
    private val tilePosition: Int,
    private val kind: Int,
    private val ctaText: String,
    private val postTime: String,
    private val campaignName: String,
) : (ScreenTracker) -> AnalyticsEvent {
    override fun invoke(tracker: ScreenTracker): AnalyticsEvent = AnalyticsEvent(
        "click_cta",
        mapOf(
            "tile_position" to tilePosition.toString(),
            "cta_text" to ctaText,
            "notification_post_time" to postTime,
            "label" to campaignName,
        ),
    )
}
