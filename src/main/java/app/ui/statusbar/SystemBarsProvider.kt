package app.ui.statusbar

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

internal object SystemBarsProvider {

    /**
     * Built from components 0, 0, 0 and 0.3 in sRGB, then blended over bright bar colors.
     */
    val scrimColor = Color(0f, 0f, 0f, 0.3f, ColorSpaces.Srgb)
    val colorTransform = ColorBlendFunction.DEFAULT

    @Composable
    fun rememberSystemBarsController(): SystemBarsController {
        val view = LocalView.current
        val dialogHost = view.parent as? DialogWindowProvider
        // A dialog's own window wins; otherwise walk the context chain up to the first Activity.
        val window = dialogHost?.window ?: run {
            val context = LocalView.current.context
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

@Composable
internal fun rememberSystemBarsController(): SystemBarsController = SystemBarsProvider.rememberSystemBarsController()
