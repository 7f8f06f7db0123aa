package app.alerts

import app.trips.timeline.TripWithTimeline
import app.flight3.FlightFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one value per trip: the trip id paired with the first eligible node, or null.
 */
private class EligibleNotificationCollector(
    private val upstream: FlowCollector<Pair<String, FlightFragment.Node>?>,
) : FlowCollector<TripWithTimeline> {

    override suspend fun emit(value: TripWithTimeline) {
        // First timeline entry with a traveler that has notification data.
        val notificationData = value.timelineEvents
            .firstOrNull { node ->
                val item = node.item
                // Only TimelineTravelersValues nodes count. One traveler with any of the three
                // fields set is enough.
                item is FlightFragment.Node.TimelineTravelersValues &&
                    item.travelers.any { traveler ->
                        traveler.notification != null || traveler.reminder != null || traveler.checkIn != null
                    }
            }?.let { value.trip.id to it }

        // Null is emitted too, so downstream still receives one value for a trip that has no
        // eligible node.
        upstream.emit(notificationData)
    }
}
