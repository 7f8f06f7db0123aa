/*
 * Adapts a collector: each value is cast to CallStatus, passed through mapper, and the result is
 * sent downstream. Any other value, null included, makes the cast throw.
 */
package app.voip

import app.call.CallStatus
import kotlinx.coroutines.flow.FlowCollector

class StateMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val mapper: (CallStatus) -> Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(
        value: Any?,
    ) {
        downstream.emit(mapper(value as CallStatus))
    }
}
