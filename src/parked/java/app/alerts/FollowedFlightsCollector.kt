package app.alerts

import app.common.CurrencyConverter
import app.flow3.toFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class FollowedFlightsCollector(
    private val repository: DeepLinkRouter,
    private val clock: CurrencyConverter
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, device: String) {
        // flatMapLatest cancels the previous trip's observation whenever the trip list changes, so
        // only the current next trip is watched.
        val flow = repository.observeDeviceTrips(device).toFlow()
            .flatMapLatest { trips ->
                // Only trips that are still ahead of the current time
                val futureTrips = trips.filter { clock.now().a < it.date }
                // The earliest future trip. With no future trips this is null, and the flow emits
                // a single null.
                val nextTrip = futureTrips.minByOrNull { B7.g_2(it.date) }
                nextTrip?.let { repository.observeTrip(it.id).toFlow() } ?: flowOf(null)
            }
        collector.emitAll(flow)
    }

}
