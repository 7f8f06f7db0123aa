package app.caltarix.search


import app.itinerary.FlightListState
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshing caltaRixUseCase is the only side effect, and it happens only in the RESULTS
 * state.
 */
suspend fun CoroutineScope.loadSuspend(
    flightListState: FlightListState,
    viewModel: CaltaRixViewModel
) {
    when (flightListState) {
        FlightListState.RESULTS -> {
            viewModel.caltaRixUseCase.refresh()
        }
        // Nothing to load in the other states
        FlightListState.LOADING, FlightListState.EMPTY -> {}
    }
}
