package app.caltarix.search


import app.itinerary.ItinerarySearchState
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshing caltaRixUseCase is the only side effect, and it happens only in the DEPARTURE_SEARCH
 * state.
 */
suspend fun CoroutineScope.loadSuspend(
    flightListState: ItinerarySearchState,
    viewModel: CaltaRixViewModel
) {
    when (flightListState) {
        ItinerarySearchState.DEPARTURE_SEARCH -> {
            viewModel.caltaRixUseCase.refresh()
        }
        // Nothing to load in the other states
        ItinerarySearchState.ARRIVAL_SEARCH, ItinerarySearchState.RESULTS -> {}
    }
}
