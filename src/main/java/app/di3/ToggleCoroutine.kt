/*
 * Returns a suspend block that makes the status bar transparent and tints the navigation bar with
 * color, then sets both bars' icon appearance from dark.
 */
package app.di3

import androidx.compose.ui.graphics.Color
import app.ui.statusbar.SystemBarsController
import kotlinx.coroutines.CoroutineScope

internal fun ToggleCoroutine(controller: SystemBarsController, color: Color, dark: Boolean): suspend CoroutineScope.() -> Unit = {
    SystemBarsController.applyStatusBarColor(controller, Color.Transparent)
    SystemBarsController.applyNavigationBarColor(controller, color)
    val z = !dark
    controller.insetsController?.let {
        // Skipped when there is no insets controller; dark true sets both flags false, so the
        // bars' icons are drawn light.
        it.isAppearanceLightStatusBars = z
        it.isAppearanceLightNavigationBars = z
    }
}
