package app.ui.statusbar

import android.os.Build
import android.view.View
import android.view.Window
import C1.R0_2
import app.graphics.g0_2
import app.graphics.z_2

internal class SystemBarsController(view: View, private val window: Window?) {

    /**
     * Without a window there is no insets controller, and every a-call below becomes a no-op.
     */
    private val insetsController = if (window != null) {
        R0_2(window, view)
    } else {
        null
    }

    companion object {
        @JvmStatic
        fun applyStatusBarColor(controller: SystemBarsController, color: Long) {
            // A color counts as bright when g0_2.n returns more than 0.5.
            val isBrightColor = g0_2.n(color) > 0.5f
            val transform = SystemBarsProvider.colorTransform

            controller.insetsController?.a?.W(isBrightColor)

            // Bright colors are blended unless I() is true. A missing controller also counts as
            // not true, so its colors are blended.
            val newColor = if (isBrightColor && controller.insetsController?.a?.I() != true) {
                transform(z_2(color)).a
            } else {
                color
            }

            controller.window?.setStatusBarColor(g0_2.t(newColor))
        }

        @JvmStatic
        fun applyNavigationBarColor(controller: SystemBarsController, color: Long) {
            val isBrightColor = g0_2.n(color) > 0.5f
            val transform = SystemBarsProvider.colorTransform
            controller.insetsController?.a?.V(isBrightColor)

            val window = controller.window
            // setNavigationBarContrastEnforced exists only from API 29, and calling it on older
            // devices would fail.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window?.setNavigationBarContrastEnforced(true)
            }
            val newColor = if (isBrightColor && controller.insetsController?.a?.H() != true) {
                transform(z_2(color)).a
            } else {
                color
            }
            window?.setNavigationBarColor(g0_2.t(newColor))
        }
    }
}
