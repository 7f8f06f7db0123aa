package app.caltarix.search


import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun FlowCollector<Any?>.visibilitySuspend(
    flightListState: Any?,
    selectedCity: Flow<Any?>
) {
    // Only RESULTS depends on selectedCity. LOADING and EMPTY emit true once and complete.
    when (flightListState as FlightListState) {
        FlightListState.RESULTS -> {
            emitAll(VisibilityFlow(selectedCity))
        }
        FlightListState.LOADING -> {
            emitAll(flowOf(true))
        }
        FlightListState.EMPTY -> {
            emitAll(flowOf(true))
        }
    }
}
