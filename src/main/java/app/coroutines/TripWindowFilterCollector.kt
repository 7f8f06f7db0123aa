/*
 * Reduces each trip list to one Boolean: whether any entry's minScore lies at least two and under
 * three days after referenceTime. An empty list gives false.
 */
package app.coroutines

import app.model.Placement
import kotlinx.coroutines.flow.FlowCollector

internal class TripWindowFilterCollector(
    private val downstream: FlowCollector<Boolean>,
    private val referenceTime: Double,
) : FlowCollector<List<Placement>> {

    override suspend fun emit(result: List<Placement>) {
        val dataEmpty = result
            .any {
                // For example, a minScore 60 hours after the reference gives 2.5, which is inside
                // the window; 72 hours gives 3.0, which is outside the half-open range.
                val daysUntilDeparture = (it.minScore - referenceTime) / MILLIS_PER_DAY

                daysUntilDeparture in DISPLAY_TRIP_RANGE_IN_DAYS.start..<DISPLAY_TRIP_RANGE_IN_DAYS.endInclusive
            }

        downstream.emit(dataEmpty)
    }

    private companion object {
        const val DAYS_BEFORE_DEPARTURE = 2
        const val MILLIS_PER_DAY = 86400000

        val DISPLAY_TRIP_RANGE_IN_DAYS = DAYS_BEFORE_DEPARTURE.toDouble()..(DAYS_BEFORE_DEPARTURE + 1.toDouble())
    }
}
