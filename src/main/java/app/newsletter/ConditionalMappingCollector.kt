package app.newsletter

import kotlinx.coroutines.flow.FlowCollector

// Emits the built section while expanded, null otherwise.
class ConditionalMappingCollector(
    val downstream: FlowCollector<Any?>,
    val contentBuilder: () -> Any?
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // contentBuilder runs on every true value, so each expand builds a new section.
        downstream.emit(if (value) contentBuilder() else null)
    }
}
