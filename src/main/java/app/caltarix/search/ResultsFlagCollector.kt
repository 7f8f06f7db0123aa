package app.caltarix.search


import app.itinerary.FlightListState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true only for RESULTS. The cast throws for null or any non-FlightListState value.
 */
class ResultsFlagCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val boolValue = (value as FlightListState) == FlightListState.RESULTS
        upstream.emit(boolValue)
    }
}
