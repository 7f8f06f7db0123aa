/*
 * Reacts to an event according to kind: kind 0 reads a NavigationType, running the action on PUSH
 * and resetting the route on POP, while other kinds read a ConsentAction.
 */
package app.navigation

import app.consent.ConsentAction
import app.destinations.NavigationType

private class ConsentActionHandler(
    private val navigator: AppNavigationViewModel,
    private val kind: Int,
    private val action: () -> Unit,
) : (Any?) -> Unit {

    override fun invoke(e: Any?) {
        when (kind) {
            0 -> when ((e as NavigationType)) {
                NavigationType.PUSH -> action.invoke()
                NavigationType.POP -> navigator.resetRoute(true)
            }
            else -> when ((e as ConsentAction)) {
                // Only ACCEPT_ALL runs the action, after the route reset; any other consent action
                // only resets.
                ConsentAction.ACCEPT_ALL -> {
                    navigator.resetRoute(true)
                    action.invoke()
                }
                else -> navigator.resetRoute(true)
            }
        }
    }
}
