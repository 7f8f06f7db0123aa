/*
 * Forwards a call status to upstream only when predicate returns true for it, and drops rejected
 * statuses without notice.
 */
package app.voip

import app.call.CallStatus
import kotlinx.coroutines.flow.FlowCollector

class ConditionalCollector(
    private val upstream: FlowCollector<CallStatus>,
    private val predicate: (CallStatus) -> Boolean
) : FlowCollector<CallStatus> {
    override suspend fun emit(value: CallStatus) {
        if (predicate(value)) {
            upstream.emit(value)
        }
    }
}
