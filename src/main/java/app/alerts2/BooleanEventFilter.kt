package app.alerts2

import kotlinx.coroutines.flow.FlowCollector

/** Written: the first commit's ConsentSnapshotFlowCollector and BooleanEventContinuation name it; nothing in the first commit holds it. The Boolean events pass to the collector. */
class BooleanEventFilter(private val downstream: FlowCollector<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Boolean) downstream.emit(value)
    }
}
