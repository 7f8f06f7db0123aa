package app.caltarix.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class StateItemsBuilder(private val selector: Flow<Any?>) {
    suspend operator fun invoke(flow: FlowCollector<Any?>, data: Any?) {
        flow.emitAll(
            when (data as FlightListState) {
                FlightListState.Content -> EmitContinuation(selector)
                // Error and Loading emit the same stream; only Content follows selector.
                FlightListState.Error -> vc.k_2(true)
                FlightListState.Loading -> vc.k_2(true)
            }
        )
    }
}
