package app.caltarix.search


import app.itinerary.ItinerarySearchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emits a boolean for the given list state:
 *   DEPARTURE_SEARCH -> whether the result from [searchCount] holds no value
 *   ARRIVAL_SEARCH   -> false
 *   RESULTS          -> true
 */
suspend fun FlowCollector<Any?>.searchHiddenSuspend(
    flightListState: Any?,
    searchCount: Flow<Any?>
) {
    // The non-null cast throws for null or any value that is not an ItinerarySearchState, so callers
    // must pass a real state.
    when (flightListState as ItinerarySearchState) {
        ItinerarySearchState.DEPARTURE_SEARCH -> {
            emitAll(NoResultFlow(searchCount))
        }
        ItinerarySearchState.ARRIVAL_SEARCH -> {
            emitAll(flowOf(false))
        }
        ItinerarySearchState.RESULTS -> {
            emitAll(flowOf(true))
        }
    }
}
