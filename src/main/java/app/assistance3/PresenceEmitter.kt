package app.assistance3

import app.model.Placement
import kotlinx.coroutines.flow.FlowCollector

// Emits whether the received placement has a summary.
class PresenceEmitter(private val upstream: FlowCollector<Boolean>) : FlowCollector<Placement?> {
    override suspend fun emit(value: Placement?) {
        // A null placement and a placement without a summary both emit false.
        upstream.emit(value?.summary != null)
    }
}
