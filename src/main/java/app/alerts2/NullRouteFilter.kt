package app.alerts2

import app.destinations.SelectTabRoute
import kotlinx.coroutines.flow.FlowCollector

/** ConsentValueFlowCollector's collector (nowhere in the first commit): the deeplink routes other than tab selections pass (AlertsViewModel.deeplink's filter). */
class NullRouteFilter(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is SelectTabRoute) downstream.emit(value)
    }
}
