package app.caltarix.search


import app.itinerary.FlightListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emits a boolean for the given list state:
 *   RESULTS -> whether the result from [searchCount] holds no value
 *   LOADING -> false
 *   EMPTY   -> true
 */
suspend fun FlowCollector<Any?>.searchHiddenSuspend(
    flightListState: Any?,
    searchCount: Flow<Any?>
) {
    // The non-null cast throws for null or any value that is not a FlightListState, so callers
    // must pass a real state.
    when (flightListState as FlightListState) {
        FlightListState.RESULTS -> {
            emitAll(NoResultFlow(searchCount))
        }
        FlightListState.LOADING -> {
            emitAll(flowOf(false))
        }
        FlightListState.EMPTY -> {
            emitAll(flowOf(true))
        }
    }
}
