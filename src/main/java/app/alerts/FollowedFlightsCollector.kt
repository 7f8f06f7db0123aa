/*
 * Streams the details of a device's next upcoming trip into a collector. Whenever the device's
 * trip list changes, it switches to whichever trip is now next.
 */
package app.alerts

import app.datetime.DateTimeProvider
import app.cache2.ExpiringValue
import app.flight3.FlightFragment
import app.flight3.TripQuery
import app.flow3.toSharedFlow
import com.soywiz.klock.DateTime
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class FollowedFlightsCollector(
    private val repository: DeepLinkRouter,
    private val clock: DateTimeProvider
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(collector: FlowCollector<FlightFragment.Data.Node.TripDetails?>, device: String) {
        val flow = repository.tripRepository.observeDeviceTrips(device).filterNotNull()
            .flatMapLatest { trips ->
                // Only trips that are still ahead of the current time
                val futureTrips = trips.filter { clock.now().utc.unixMillis < it.minScore }
                // minScore is compared with unixMillis, so it is read as epoch milliseconds. With
                // now at 1000 and scores 500, 2000 and 3000, the trip at 2000 is chosen.
                val nextTrip = futureTrips.minByOrNull { DateTime(it.minScore) }
                // flatMapLatest drops the previous trip's flow on each new list. When no trip is
                // ahead, a single null is emitted.
                nextTrip?.let { (repository.tripRepository as ApolloTripRepository).observeTrip(it.id).toSharedFlow()
                    .map { answer -> ((answer as ExpiringValue<*>).value as TripQuery.Data).trip.result } } ?: flowOf(null)
            }
        // Suspends for as long as the device's trip flow stays active.
        collector.emitAll(flow)
    }

}
