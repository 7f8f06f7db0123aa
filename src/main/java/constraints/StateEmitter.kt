package constraints

import app.destinations.ComposeState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Written: the first commit's app/di3/SourceCollector collects a source's states into it; nothing in the first
 * commit holds it, nor shows what it does with a state.
 */
class StateEmitter(val config: ComposeState, val entries: List<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("StateEmitter: what the first commit does with a state is not shown")
    }
}
