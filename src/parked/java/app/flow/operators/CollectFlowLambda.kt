package app.flow.operators

import constraints.StateEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import vc.t_2

internal class CollectFlowLambda(
    private val source: Flow<Any?>,
    private val viewModel: FlightSearchViewModel,
    private val onResult: (Any?) -> Unit
) {
    /**
     * Suspends until the source completes; each value goes through StateEmitter with kind 1 and
     * onResult.
     */
    suspend fun invoke(scope: CoroutineScope) = t_2.f(source)
        .collect(StateEmitter(viewModel, 1, onResult))
}
