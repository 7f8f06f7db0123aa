package app.flow

import app.destinations.SelectTabRoute
import kotlinx.coroutines.flow.FlowCollector

/** The collector of [CollectorWrapperFlow]: `filterIsInstance<SelectTabRoute>()` over the deep links. */
class FilterCollector(private val downstream: FlowCollector<SelectTabRoute>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SelectTabRoute) downstream.emit(value)
    }
}
