package app.caltarix.search


import app.itinerary.ItinerarySearchState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true only for DEPARTURE_SEARCH. The cast throws for null or any non-ItinerarySearchState value.
 */
class ResultsFlagCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val boolValue = (value as ItinerarySearchState) == ItinerarySearchState.DEPARTURE_SEARCH
        upstream.emit(boolValue)
    }
}
