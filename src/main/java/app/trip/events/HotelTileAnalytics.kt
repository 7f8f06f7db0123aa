/*
 * Turns actions on a trip's hotel tile into analytics events. Each subclass captures its payload,
 * page section, trip tab and departure time, then builds the event when invoked with a
 * ScreenTracker, measuring hours to departure against tracker.currentTime() at that call. Every
 * event sends section_name from PageSection.screenName and subsection_name from
 * TripTab.analyticsName. Three subclasses add hotel_name, while ClickMmbCta adds cta_text instead.
 */
package app.trip.events

import app.analytics.AnalyticsEvent
import app.analytics.ScreenTracker
import app.home.tiles.TripTab
import app.ui.Timestamp
import kotlin.math.roundToInt
import viewmodel.PageSection

/**
 * Builds all hotel-tile analytics events. Each override returns [AnalyticsEvent].
 * The time before departure is reported in whole hours, never below zero.
 */
sealed class HotelTileAnalytics : (ScreenTracker) -> AnalyticsEvent {
    /**
     * Sent as open_hotel_map, with the hotel name placed after the shared keys.
     */
    class OpenHotelMap(val hotelName: String, val section: PageSection, val tile: TripTab, val timeBeforeFlight: Timestamp) : HotelTileAnalytics() {
        override fun invoke(tracker: ScreenTracker): AnalyticsEvent {
            // A departure 8,100,000 ms after the tracker's current time gives 2.25 hours, rounded
            // to "2h". A departure that has already passed, or is exactly now, fails takeIf and
            // reports "0h".
            val hours = ((timeBeforeFlight.unixMillis - tracker.currentTime()) / 3600000).takeIf { value -> value > 0.0 } ?: 0.0
            return AnalyticsEvent(
                "open_hotel_map",
                mapOf(
                    "section_name" to section.screenName,
                    "subsection_name" to tile.analyticsName,
                    "time_before_departure" to "${hours.roundToInt()}h",
                    "hotel_name" to hotelName,
                ),
            )
        }
    }
    /**
     * The only hotel-tile event without hotel_name. Its cta_text comes first in the map, and the
     * event name is click_mmb_tile_my_trip.
     */
    class ClickMmbCta(val ctaText: String, val section: PageSection, val tile: TripTab, val timeBeforeFlight: Timestamp) : HotelTileAnalytics() {
        override fun invoke(tracker: ScreenTracker): AnalyticsEvent {
            val hours = ((timeBeforeFlight.unixMillis - tracker.currentTime()) / 3600000).takeIf { value -> value > 0.0 } ?: 0.0
            return AnalyticsEvent(
                "click_mmb_tile_my_trip",
                mapOf(
                    "cta_text" to ctaText,
                    "section_name" to section.screenName,
                    "subsection_name" to tile.analyticsName,
                    "time_before_departure" to "${hours.roundToInt()}h",
                ),
            )
        }
    }
    /**
     * Same keys as OpenHotelMap, sent under the event name open_hotel_information.
     */
    class OpenHotelInformation(val hotelName: String, val section: PageSection, val tile: TripTab, val timeBeforeFlight: Timestamp) : HotelTileAnalytics() {
        override fun invoke(tracker: ScreenTracker): AnalyticsEvent {
            val hours = ((timeBeforeFlight.unixMillis - tracker.currentTime()) / 3600000).takeIf { value -> value > 0.0 } ?: 0.0
            return AnalyticsEvent(
                "open_hotel_information",
                mapOf(
                    "section_name" to section.screenName,
                    "subsection_name" to tile.analyticsName,
                    "time_before_departure" to "${hours.roundToInt()}h",
                    "hotel_name" to hotelName,
                ),
            )
        }
    }
    /**
     * The event name is open_hotel_rooms_details, which does not match the class name, so search
     * for that string when matching reports to this class.
     */
    class OpenRoomsInformation(val hotelName: String, val section: PageSection, val tile: TripTab, val timeBeforeFlight: Timestamp) : HotelTileAnalytics() {
        override fun invoke(tracker: ScreenTracker): AnalyticsEvent {
            val hours = ((timeBeforeFlight.unixMillis - tracker.currentTime()) / 3600000).takeIf { value -> value > 0.0 } ?: 0.0
            return AnalyticsEvent(
                "open_hotel_rooms_details",
                mapOf(
                    "section_name" to section.screenName,
                    "subsection_name" to tile.analyticsName,
                    "time_before_departure" to "${hours.roundToInt()}h",
                    "hotel_name" to hotelName,
                ),
            )
        }
    }
}
