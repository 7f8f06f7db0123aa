/*
 * Runs when launched and turns off light status-bar appearance through the controller's insets
 * controller.
 */
package app.consent

import app.ui.statusbar.SystemBarsController

import kotlinx.coroutines.CoroutineScope

internal class DismissCoroutine(val viewModel: SystemBarsController) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val windowInsetsHelper = viewModel.insetsController
        // Without an insets controller it does nothing.
        if (windowInsetsHelper != null) {
            windowInsetsHelper.isAppearanceLightStatusBars = false
        }
    }
}
