/*
 * Chooses the airport rows for one search step. Departure rows come from the airports result,
 * arrival rows come from the selected airport, and the results step gets no rows.
 */
package app.caltarix.search

import app.itinerary.ItinerarySearchState
import app.notices.CaltaRixAirportViewData

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun FlowCollector<Any?>.searchContentSuspend(
    flightListState: Any?,
    airportsResult: Flow<Any?>,
    selectedAirport: Flow<Any?>,
    searchQueries: Flow<Any?>,
    viewModel: CaltaRixViewModel,
    onAirportClicked: (CaltaRixAirportViewData) -> Unit
) {
    // The non-null cast throws for null or any value that is not an ItinerarySearchState.
    when (flightListState as ItinerarySearchState) {
        // transformLatest restarts query handling whenever airportsResult emits a new result,
        // dropping the collection built on the older one.
        ItinerarySearchState.DEPARTURE_SEARCH -> emitAll(
            airportsResult.transformLatest<Any?, Any?> { result ->
                searchResultsSuspend(
                    result,
                    searchQueries,
                    viewModel,
                    onAirportClicked
                )
            }
        )
        // Likewise, choosing another airport drops the query collection built for the previous one
        // and starts a new one.
        ItinerarySearchState.ARRIVAL_SEARCH -> emitAll(
            selectedAirport.transformLatest<Any?, Any?> { airport ->
                itemListSuspend(
                    airport,
                    searchQueries,
                    viewModel,
                    onAirportClicked
                )
            }
        )
        // Emits one empty list and completes, so the bound list receives no rows for this step.
        ItinerarySearchState.RESULTS -> emitAll(flowOf(emptyList<Any?>()))
    }
}
