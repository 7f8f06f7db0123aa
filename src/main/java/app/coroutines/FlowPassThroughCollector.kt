/*
 * Forwards each Result downstream unless isPendingEmpty(true) returns true for it.
 */
package app.coroutines

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class FlowPassThroughCollector(val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!(value as Result<*>).isPendingEmpty(true)) {
            upstream.emit(value)
        }
    }
}
