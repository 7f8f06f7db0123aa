package app.alerts

import app.trips.timeline.TripWithTimeline
import app.flight3.FlightFragment
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one value per trip: the trip id paired with the first eligible node, or null.
 */
private class EligibleNotificationCollector(
    private val upstream: FlowCollector<Pair<String, Flight>?>,
) : FlowCollector<TripWithTimeline> {
    /** As the first commit's EligibleNotificationFlow builds it: with the flow's DeepLinkRouter, which the collector does not use. */
    constructor(upstream: FlowCollector<Pair<String, Flight>?>, router: DeepLinkRouter) : this(upstream)

    override suspend fun emit(value: TripWithTimeline) {
        // First timeline entry with a traveler that has an upsell (seat, baggage or meal).
        val notificationData = value.timelineEvents
            .firstOrNull { node ->
                val item = node.values
                // Only TimelineTravelersValues nodes count. One traveler with any of the three
                // fields set is enough.
                item is Flight.TimelineTravelersValues &&
                    item.travelers.any { traveler ->
                        traveler.seatsUpsell != null || traveler.baggageUpsell != null || traveler.mealUpsell != null
                    }
            }?.let { value.trip.id to it }

        // Null is emitted too, so downstream still receives one value for a trip that has no
        // eligible node.
        upstream.emit(notificationData)
    }
}
