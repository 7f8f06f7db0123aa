package app.alerts2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Written: the first commit's ConsentStateFlowCollector and HeaderEventContinuation name it; nothing in the first
 * commit holds it, nor says which header events it lets through. Every value passes to the collector.
 */
class HeaderEventFilter(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
