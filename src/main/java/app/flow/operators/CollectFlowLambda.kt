package app.flow.operators

import app.ui.Conversions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

internal class CollectFlowLambda(
    private val source: Flow<Any?>,
    private val viewModel: FlightSearchViewModel,
    private val onResult: (Any?) -> Any?
) {
    /**
     * Suspends until the source completes; each list of dates selects the date onResult picks in it.
     */
    suspend fun invoke(scope: CoroutineScope) = source.filterNotNull()
        .collect { viewModel.selectedDateIdState.value = onResult(it) as Conversions? }
}
