/*
 * Adapts a Boolean collector to receive call statuses, mapping each status through transform and
 * emitting the result to upstream.
 */
package app.voip

import app.call.CallStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ConvertingEmitter(
    private val upstream: FlowCollector<Boolean>,
    private val transform: (CallStatus) -> Boolean
) : FlowCollector<CallStatus>
{
    override suspend fun emit(value: CallStatus) {
        upstream.emit(transform(value))
    }
}
