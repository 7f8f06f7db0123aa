/*
 * Converts each FlightViewData with toFlight, wraps the result in a one-element TripItem list and
 * emits that list downstream.
 */
package app.caltarix

import app.flight5.FlightViewData
import app.flight5.TripItem
import app.flight5.toFlight
import kotlinx.coroutines.flow.FlowCollector

class FlightListCollector constructor(
    private val collector: FlowCollector<List<TripItem>>
) : FlowCollector<FlightViewData> {

    override suspend fun emit(value: FlightViewData) {
        val event = listOf(value.toFlight())
        collector.emit(event)
    }
}
