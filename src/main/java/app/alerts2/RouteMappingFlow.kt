package app.alerts2

import app.destinations.ActionPayload
import kotlinx.coroutines.flow.FlowCollector

/** The collector of AlertsViewModel.deeplink's map (nowhere in the first commit): each route goes on in a DeeplinkRouteContainer. */
class RouteMappingFlow(private val downstream: FlowCollector<DeeplinkRouteContainer>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(DeeplinkRouteContainer(value as ActionPayload?))
}
