/*
 * Builds the analytics events for a tile click and a tile-detail expansion. The event is built
 * only when a ScreenTracker is supplied, not when the object is created. Each public constructor
 * captures the tile's values in a lambda. invoke passes the tracker to that lambda, so the time
 * before departure is measured when the event is produced. The class is itself a function from
 * ScreenTracker to AnalyticsEvent and can be passed wherever one is expected.
 */
package app.trip.events

import app.analytics.AnalyticsEvent
import app.analytics.ScreenTracker
import app.home.tiles.TripTab
import app.models.types.EventType
import viewmodel.PageSection
import kotlin.math.roundToInt

/**
 * The primary constructor is private, so instances can only come from the two constructors below,
 * each supplying its own event lambda.
 */
class DepartureTileEvent private constructor(
    private val eventBlock: (ScreenTracker) -> AnalyticsEvent,
) : (ScreenTracker) -> AnalyticsEvent {

    override fun invoke(sessionTracker: ScreenTracker): AnalyticsEvent {
        return eventBlock(sessionTracker)
    }

    /**
     * Builds a click_tile event. The time gap is divided by 3,600,000: a gap of 5,400,000 gives
     * 1.5, which roundToInt turns into "2h". A past departure gives "0h". tile_position is
     * one-based, so index 0 reports "1".
     */
    constructor(
        section: PageSection,
        subsection: TripTab,
        tileType: String,
        tileIndex: Int,
        ctaText: String,
        departureTime: Double,
    ) : this(
        { sessionTracker: ScreenTracker ->
            // Hours until departure, zero once departure has passed
            val hoursBeforeDeparture =
                ((departureTime - sessionTracker.currentTime()) / 3600000).takeIf { it > 0.0 } ?: 0.0
            AnalyticsEvent(
                "click_tile",
                mapOf(
                    "section_name" to section.name,
                    "subsection_name" to subsection.analyticsName,
                    "tile_type" to tileType,
                    "tile_position" to (tileIndex + 1).toString(),
                    "cta_text" to ctaText,
                    "time_before_departure" to "${hoursBeforeDeparture.roundToInt()}h",
                ),
            )
        },
    )

    /**
     * Builds an expand_tile_details event with the same hour rounding and one-based position. Its
     * parameter types are in a different order, which keeps the overloads distinct, and tile_type
     * comes from eventType.name.
     */
    constructor(
        section: PageSection,
        subsection: TripTab,
        departureTime: Double,
        eventType: EventType,
        tileIndex: Int,
        cta: String,
    ) : this(
        { sessionTracker: ScreenTracker ->
            // Hours until departure, zero once departure has passed
            val hoursBeforeDeparture =
                ((departureTime - sessionTracker.currentTime()) / 3600000).takeIf { it > 0.0 } ?: 0.0
            AnalyticsEvent(
                "expand_tile_details",
                mapOf(
                    "section_name" to section.name,
                    "subsection_name" to subsection.analyticsName,
                    "time_before_departure" to "${hoursBeforeDeparture.roundToInt()}h",
                    "tile_type" to eventType.name,
                    "tile_position" to (tileIndex + 1).toString(),
                    "cta_text" to cta,
                ),
            )
        },
    )
}
