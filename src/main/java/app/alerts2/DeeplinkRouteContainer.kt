package app.alerts2

import app.destinations.ActionPayload as ScreenRoute

/**
 * Holds a route that may be null, for the deeplink flow.
 */
data class DeeplinkRouteContainer(
    val route: ScreenRoute?
)
