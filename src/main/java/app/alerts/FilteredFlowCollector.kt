/*
 * Passes each Result on to the downstream collector, dropping any value for which
 * isPendingEmpty(true) holds.
 */
package app.alerts

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

public class FilteredFlowCollector(
    private val downstream: FlowCollector<Result<*>?>
) : FlowCollector<Result<*>> {
    public override suspend fun emit(value: Result<*>) {
        if (value.isPendingEmpty(true)) return
        downstream.emit(value)
    }
}
