package app.navigation

/**
 * Zero-argument callable that resets the navigator's route, passing true.
 */
class RouteResetReference(private val navigator: AppNavigationViewModel) : () -> Unit {
    override fun invoke() {
        navigator.resetRoute(true)
    }
}
