package app.excursion

import app.datetime.DateTimeProvider
import app.model.Placement
import app.result.Result
import app.result2.unwrapValue
import app.trip2.ReservationStatus
import app.trip2.getTripStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that passes on the trip only while it is in progress (during-status).
 * Emits null downstream for any trip that is not currently in progress.
 */
class ActiveTripFilter(
    private val upstream: FlowCollector<Placement?>,
    private val dateTimeProvider: DateTimeProvider
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every upstream value must be a Result. Anything else fails the cast.
        val trip = (value as Result<*>).unwrapValue() as Placement?
        val filtered = trip?.takeIf {
            // The status is checked against the current time on each emission, not a time captured
            // earlier.
            getTripStatus(it, dateTimeProvider.now().utc.unixMillis) == ReservationStatus.DURING
        }
        upstream.emit(filtered)
    }
}
