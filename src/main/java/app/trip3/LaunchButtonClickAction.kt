/*
 * Connects a button tap to tab loading, so the click returns at once while the loader suspends in
 * a coroutine.
 */
package app.trip3

import app.home.tiles.TripTab
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import kotlinx.coroutines.launch

/**
 * Click handler. It starts a TripTabLoader for step.
 */
class LaunchButtonClickAction(
    val button: VMDButtonViewModelImpl<*>,
    val owner: TripDetailsViewModel,
    val step: TripTab,
) : () -> Unit {
    override fun invoke() {
        // Launched in the button's own scope, so cancelling that scope also cancels the load.
        button.coroutineScope.launch { TripTabLoader(owner, step)() }
    }
}
