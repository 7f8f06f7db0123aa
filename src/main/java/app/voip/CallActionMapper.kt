/*
 * Adapts a collector of Any to accept CallStatus by passing each status through mapper before
 * forwarding it.
 */
package app.voip

import app.call.CallStatus
import kotlinx.coroutines.flow.FlowCollector

class CallActionMapper(
    private val upstream: FlowCollector<Any>,
    private val mapper: (CallStatus) -> Any
) : FlowCollector<CallStatus> {
    override suspend fun emit(value: CallStatus) {
        upstream.emit(mapper(value))
    }
}
