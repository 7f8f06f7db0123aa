/*
 * Holds an optional route, the value type of AlertsViewModel's deeplink flow.
 */
package app.alerts2

import app.destinations.ActionPayload

data class DeeplinkRouteContainer(
    val route: ActionPayload?
)
