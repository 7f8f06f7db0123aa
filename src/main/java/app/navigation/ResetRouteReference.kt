/*
 * Invokable wrapper that resets the given navigator's route, passing true.
 */
package app.navigation

class ResetRouteReference(private val navigator: AppNavigationViewModel) : () -> Unit {
    override fun invoke() {
        navigator.resetRoute(true)
    }
}
