package app.coroutines

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the results that are not pending.
internal class FilteringFlowCollector(
    private val downstream: FlowCollector<Result<*>>,
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        // Dropped values are not kept, and settled results pass through in arrival order.
        if (!value.isPendingEmpty(true)) {
            downstream.emit(value)
        }
    }
}
