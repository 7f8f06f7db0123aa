package app.destinations

import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationRoute
import kotlinx.coroutines.CoroutineScope

/** The app's main navigation as screens see it; AppNavigationViewModel is the one that routes. */
interface MainNavigationDelegate {
    fun updateRoute(route: VMDNavigationRoute)
    fun resetRoute(animated: Boolean)
    fun cancelAndCreateCoroutineScope(): CoroutineScope
}
