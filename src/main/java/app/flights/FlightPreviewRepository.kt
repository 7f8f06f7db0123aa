package app.flights

import app.flight5.FlightViewData
import app.notices.ConsentEventSource
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class FlightPreviewRepository(
    previewState: LoadingState = LoadingState.ERROR,
    var refreshing: Boolean = false
) : ConsentEventSource {

    /**
     * Starts at previewState, which is ERROR by default. As a StateFlow it gives new collectors
     * only the latest state, and an emit equal to the current value reaches no one.
     */
    val stateFlow: MutableStateFlow<LoadingState?> = MutableStateFlow(previewState)

    override fun observeFlight(flight: FlightViewData): Flow<*> {
        return FlightDataFlow(stateFlow, flight)
    }

    override suspend fun deactivate(query: String) {
        // deactivate clears refreshing, activate sets it, and refresh leaves it unchanged.
        refreshing = false
        stateFlow.emit(LoadingState.LOADING)
        delay(2.seconds)
        stateFlow.emit(LoadingState.DATA)
    }

    /**
     * Runs the same LOADING-then-DATA cycle as the other actions but leaves refreshing untouched.
     */
    override suspend fun refresh() {
        stateFlow.emit(LoadingState.LOADING)
        delay(2.seconds)
        stateFlow.emit(LoadingState.DATA)
    }

    override suspend fun activate(flight: FlightViewData) {
        refreshing = true
        stateFlow.emit(LoadingState.LOADING)
        delay(2.seconds)
        stateFlow.emit(LoadingState.DATA)
    }

    /**
     * Unlike observeFlight, this also passes the repository itself along, and originalFlight is
     * not used.
     */
    override fun observeFollowState(originalFlight: FlightViewData): Flow<*> {
        return SubscriptionStateFlow(stateFlow, this)
    }
}
