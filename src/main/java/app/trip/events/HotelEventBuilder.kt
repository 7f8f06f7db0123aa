package app.trip.events

import app.home.tiles.TripTab
import app.ui.Timestamp
import viewmodel.PageSection

/*
 * The first commit's builders of the hotel and check-in tiles' analytics (called by AssistanceAdapter2 kind 0), with
 * the trip's departure in epoch milliseconds: they stand for the events of [HotelTileAnalytics] and
 * [BoardingPassAnalytics]; the trailing number picks the event as the callers' comments tell.
 */

/** The manage-my-booking button's tap. */
fun HotelEventBuilder(ctaText: String, section: PageSection, tile: TripTab, time: Double): HotelTileAnalytics =
    HotelTileAnalytics.ClickMmbCta(ctaText, section, tile, Timestamp(time))

/** 2: the hotel's information, 3: its map, 0: its rooms. */
fun HotelEventBuilder(section: PageSection, tile: TripTab, time: Double, hotelName: String, kind: Int): HotelTileAnalytics =
    when (kind) {
        2 -> HotelTileAnalytics.OpenHotelInformation(hotelName, section, tile, Timestamp(time))
        3 -> HotelTileAnalytics.OpenHotelMap(hotelName, section, tile, Timestamp(time))
        else -> HotelTileAnalytics.OpenRoomsInformation(hotelName, section, tile, Timestamp(time))
    }

/** 1: online check-in begun, 0: completed. */
fun CheckinEventBuilder(section: PageSection, tile: TripTab, time: Double, kind: Int): BoardingPassAnalytics =
    if (kind == 1) BoardingPassAnalytics.BeginOnlineCheckin(section, tile, Timestamp(time))
    else BoardingPassAnalytics.CompleteOnlineCheckin(section, tile, Timestamp(time))
