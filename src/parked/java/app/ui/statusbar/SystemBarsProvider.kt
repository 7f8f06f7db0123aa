package app.ui.statusbar

import a1.w_2
import a1.y_2
import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import C0.e0_2
import app.graphics.g0_2
import n0.g_2

internal object SystemBarsProvider {

    /**
     * Built from components 0, 0, 0 and 0.3 in g_2.c, then blended over bright bar colors.
     */
    val scrimColor = g0_2.b(0f, 0f, 0f, 0.3f, g_2.c)
    val colorTransform = ColorBlendFunction.DEFAULT

    @Composable
    fun rememberSystemBarsController(): SystemBarsController {
        val view = e0_2.f.current
        val dialogHost = view.parent as? y_2
        // A dialog's own window wins; otherwise walk the context chain up to the first Activity.
        val window = (dialogHost as w_2?)?.A ?: run {
            val context = e0_2.f.current.context
            // The sequence ends at the first context that is not a ContextWrapper. If no Activity
            // is found, the window is null.
            generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull {
                it is Activity
            }?.let { (it as Activity).window }
        }

        // Keyed on both view and window, so a new controller is built only when one of them
        // changes.
        return remember(view, window) {
            SystemBarsController(view, window)
        }
    }
}
