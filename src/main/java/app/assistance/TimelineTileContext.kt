package app.assistance

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.factory2.TripContext
import app.model.Placement
import app.models.types.EventType
import app.trip.events.BeginOnlineCheckin
import app.trip.events.BoardingPassAnalytics
import app.trip.events.CompleteOnlineCheckin
import app.trip.events.DepartureTileEvent
import app.trip.events.ExpandGeneric
import app.trip.events.Generic
import app.trip.events.HotelTileAnalytics
import app.trip.events.ManageMyBooking
import app.trip.events.OpenHotelInformation
import app.trip.events.OpenHotelMap
import app.trip.events.OpenRoomsInformation
import app.trip.events.OperationalMessage
import app.trip.events.TripEvent
import app.trip.events.ViatorExcursions

/**
 * The analytics callback a timeline tile gets: it logs the trip event a tile sends, with the tile's type, its
 * place ([tripContext]: section, trip tab, index) and the time before the trip's departure. This is case 0 of
 * the first commit's AssistanceAdapter2 (captures: event type, trip context, trip), which the tile factory
 * names TimelineTileContext. Like the first commit's,
 * it needs a trip context when it is called, and an event with no branch throws.
 */
class TimelineTileContext(
    private val type: EventType?,
    private val tripContext: TripContext?,
    private val trip: Placement,
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        val event = p as TripEvent
        val tripContext = tripContext as TripContext
        // The trip's departure; a check-in event's own time wins over it.
        val time = trip.startAction.utc
        when (event) {
            is Generic -> Analytics.logLazyEvent(
                DepartureTileEvent(tripContext.tab, tripContext.tripTab, (type ?: EventType.UNKNOWN__).name,
                    tripContext.index, event.ctaText, time.unixMillis)
            )
            is ManageMyBooking -> Analytics.logLazyEvent(
                HotelTileAnalytics.ClickMmbCta(event.ctaText, tripContext.tab, tripContext.tripTab, time)
            )
            is BeginOnlineCheckin -> Analytics.logLazyEvent(
                BoardingPassAnalytics.BeginOnlineCheckin(tripContext.tab, tripContext.tripTab, event.timeBeforeFlight ?: time)
            )
            is CompleteOnlineCheckin -> Analytics.logLazyEvent(
                BoardingPassAnalytics.CompleteOnlineCheckin(tripContext.tab, tripContext.tripTab, event.timeBeforeFlight ?: time)
            )
            is ExpandGeneric -> Analytics.logLazyEvent(
                DepartureTileEvent(tripContext.tab, tripContext.tripTab, time.unixMillis, type ?: EventType.UNKNOWN__,
                    tripContext.index, event.ctaText)
            )
            is OpenHotelInformation -> Analytics.logLazyEvent(
                HotelTileAnalytics.OpenHotelInformation(event.hotelName, tripContext.tab, tripContext.tripTab, time)
            )
            is OpenHotelMap -> Analytics.logLazyEvent(
                HotelTileAnalytics.OpenHotelMap(event.hotelName, tripContext.tab, tripContext.tripTab, time)
            )
            is OpenRoomsInformation -> Analytics.logLazyEvent(
                HotelTileAnalytics.OpenRoomsInformation(event.hotelName, tripContext.tab, tripContext.tripTab, time)
            )
            // The type is the fixed string "VIATOR_EXCURSIONS" instead of the tile's type.
            is ViatorExcursions -> Analytics.logLazyEvent(
                DepartureTileEvent(tripContext.tab, tripContext.tripTab, "VIATOR_EXCURSIONS", tripContext.index,
                    event.ctaText, time.unixMillis)
            )
            is OperationalMessage -> Analytics.logEvent(
                AnalyticsEvent("operational_alert_click",
                    mapOf("subsection_name" to tripContext.tripTab.subsectionName, "label" to event.label))
            )
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
