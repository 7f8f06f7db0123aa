/*
 * Resets the route with true on the receiver, cast to AppNavigationViewModel for kinds 0 to 4 and
 * AlertsViewModel otherwise.
 */
package app.navigation

import app.alerts2.AlertsViewModel

private class ConsentResetRouteReference(
    private val receiver: Any,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0, 1, 2, 3, 4 -> (receiver as AppNavigationViewModel).resetRoute(true)
            else -> (receiver as AlertsViewModel).resetRoute(true)
        }
    }
}
