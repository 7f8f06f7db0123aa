/*
 * Converts each trip result into exactly one nullable trip for the downstream collector.
 */
package app.assistance3

import app.model.Placement as Trip
import app.datetime.DateTimeProvider
import app.datetime.currentTimestamp
import app.ui.value
import app.result.Result
import app.result2.dataOrNull
import app.trip2.ReservationStatus
import app.trip2.getTripStatus
import kotlinx.coroutines.flow.FlowCollector

// Passes the trip on only while it is in progress, null otherwise.
internal class ActiveTripFilter(
    private val downstream: FlowCollector<Trip?>,
    private val dateTimeProvider: DateTimeProvider
) : FlowCollector<Result<Trip>> {

    override suspend fun emit(value: Result<Trip>) {
        // Missing data gives null; the status is checked against the time read at each emission,
        // so a replayed trip can later come out as null.
        val trip = value.dataOrNull()?.takeIf { trip ->
            getTripStatus(trip, dateTimeProvider.currentTimestamp().value) == ReservationStatus.DURING
        }
        downstream.emit(trip)
    }
}
