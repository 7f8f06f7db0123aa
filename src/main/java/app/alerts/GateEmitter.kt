package app.alerts

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

/** GateEmitterFlow's collector (nowhere in the first commit): a result passes unless it is pending (isPendingEmpty(true)), like the other gates here. */
class GateEmitter(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!(value as Result<*>).isPendingEmpty(true)) downstream.emit(value)
    }
}
