/*
 * Colors a window's status and navigation bars and picks light or dark bar icons by the color's
 * luminance, through a WindowInsetsControllerCompat. Each apply method sets the appearance flag
 * first, then reads it back to decide whether to darken the color, then paints. With no window,
 * the controller is null and every step is skipped.
 */
package app.ui.statusbar

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

internal class SystemBarsController(view: View, val window: Window?) {

    /**
     * A null window leaves this null, so every later call through it does nothing.
     */
    val insetsController = if (window != null) {
        WindowInsetsControllerCompat(window, view)
    } else {
        null
    }

    companion object {
        @JvmStatic
        fun applyStatusBarColor(controller: SystemBarsController, color: Color) {
            // A color counts as bright when luminance() returns more than 0.5.
            val isBrightColor = color.luminance() > 0.5f
            val transform = SystemBarsProvider.colorTransform

            controller.insetsController?.isAppearanceLightStatusBars = isBrightColor

            // The read-back is not true when the controller is null or the flag did not hold; a
            // bright color is then darkened by the scrim before painting.
            val newColor = if (isBrightColor && controller.insetsController?.isAppearanceLightStatusBars != true) {
                transform(color)
            } else {
                color
            }

            controller.window?.setStatusBarColor(newColor.toArgb())
        }

        @JvmStatic
        fun applyNavigationBarColor(controller: SystemBarsController, color: Color) {
            val isBrightColor = color.luminance() > 0.5f
            val transform = SystemBarsProvider.colorTransform
            controller.insetsController?.isAppearanceLightNavigationBars = isBrightColor

            val window = controller.window
            // setNavigationBarContrastEnforced exists only from API 29 (Q), so older devices skip
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window?.setNavigationBarContrastEnforced(true)
            }
            val newColor = if (isBrightColor && controller.insetsController?.isAppearanceLightNavigationBars != true) {
                transform(color)
            } else {
                color
            }
            window?.setNavigationBarColor(newColor.toArgb())
        }
    }

    /** Both bars in one colour, as the splash sets them. */
    fun setColor(color: Color) {
        // Status bar first, then navigation bar; each call sets its own appearance flag.
        applyStatusBarColor(this, color)
        applyNavigationBarColor(this, color)
    }
}
