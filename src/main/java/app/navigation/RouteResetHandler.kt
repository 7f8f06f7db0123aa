/*
 * Resets the navigator's route with true each time it is invoked.
 */
package app.navigation

import app.destinations.NavigationType

private class RouteResetHandler(
    private val navigator: AppNavigationViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(e: Any?) {
        // A null or non-NavigationType argument makes this cast throw before any reset happens.
        val navigationType = e as NavigationType
        when (kind) {
            0, 1, 2, 3, 4 -> navigator.resetRoute(true)
            else -> navigator.resetRoute(true)
        }
    }
}
