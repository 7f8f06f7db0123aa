/*
 * Chooses a flow by search state and emits all of its values into the given collector. Departure
 * search relays the selector through EmitContinuation, while arrival search and results each emit
 * a single true.
 */
package app.caltarix.search

import app.itinerary.ItinerarySearchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class StateItemsBuilder(private val selector: Flow<Any?>) {
    suspend operator fun invoke(flow: FlowCollector<Any?>, data: Any?) {
        flow.emitAll(
            when (data as ItinerarySearchState) {
                ItinerarySearchState.DEPARTURE_SEARCH -> EmitContinuation(selector)
                ItinerarySearchState.ARRIVAL_SEARCH -> flowOf(true)
                ItinerarySearchState.RESULTS -> flowOf(true)
            }
        )
    }
}
