package app.alerts

import kotlinx.coroutines.flow.FlowCollector

/**
 * Written: the first commit's EnabledGateEmitState names it as the owner of its emit; nothing in the first commit
 * holds it, nor says what it holds back. Every value passes to the collector.
 */
class EnabledGateFlow(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
