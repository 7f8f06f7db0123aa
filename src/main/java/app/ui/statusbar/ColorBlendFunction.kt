/*
 * Darkens a color by compositing the shared scrim from SystemBarsProvider over it, and one shared
 * DEFAULT instance serves as the provider's transform.
 */
package app.ui.statusbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

internal class ColorBlendFunction : Function1<Color, Color> {
    companion object {
        val DEFAULT = ColorBlendFunction()
    }

    override fun invoke(color: Color): Color {
        val scrimColor = SystemBarsProvider.scrimColor
        val srcColor = color
        // The scrim is on top and the input color is the backdrop.
        val blended = scrimColor.compositeOver(srcColor)
        return blended
    }
}
