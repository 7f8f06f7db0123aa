package app.trip

import app.events.Event as AppEvent
import app.operation.Operation
import kotlinx.coroutines.flow.FlowCollector

// Passes on events that belong to the operation or carry no id
class IdFilter(
    private val collector: FlowCollector<AppEvent>,
    private val operation: Operation,
) : FlowCollector<AppEvent> {
    override suspend fun emit(value: AppEvent) {
        // Matches against the id's string form; events with a null id always pass.
        if(value.id == operation.id.toString() || value.id == null){
            collector.emit(value)
        }
    }
}
