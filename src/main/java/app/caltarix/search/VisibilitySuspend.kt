/*
 * Supplies the hidden flag that the view model binds to allCitiesList. There, selectedCity
 * receives the shared airports result rather than a chosen city, so a true value hides the
 * placeholder rows during arrival search and on the results.
 */
package app.caltarix.search

import app.itinerary.ItinerarySearchState


import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun FlowCollector<Any?>.visibilitySuspend(
    flightListState: Any?,
    selectedCity: Flow<Any?>
) {
    // Only DEPARTURE_SEARCH depends on selectedCity. ARRIVAL_SEARCH and RESULTS emit true once and complete.
    when (flightListState as ItinerarySearchState) {
        ItinerarySearchState.DEPARTURE_SEARCH -> {
            emitAll(VisibilityFlow(selectedCity))
        }
        ItinerarySearchState.ARRIVAL_SEARCH -> {
            emitAll(flowOf(true))
        }
        ItinerarySearchState.RESULTS -> {
            emitAll(flowOf(true))
        }
    }
}
