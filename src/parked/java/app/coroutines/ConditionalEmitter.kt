package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

class ConditionalEmitter(val upstream: FlowCollector<Boolean>, val settings: Itinerary) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // While the flag is disabled, every incoming value is reported as true.
        val conditionMet = if (settings.flag.isEnabled()) value else true
        upstream.emit(conditionMet)
    }
}
