/*
 * Wraps a packed color value as a one-argument function whose behaviour is chosen by mode. Mode 0
 * paints the whole draw scope, 1 builds a TextView with that text color, and any other mode
 * returns the raw value.
 */
package app.ui.button

import android.content.Context
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb

class ColorTextLambda(
    private val color: Long,
    private val mode: Int
) : Function1<Any, Any> {

    override fun invoke(
        scopeOrContext: Any
    ): Any {
        return when (mode) {
            0 -> {
                val scope = scopeOrContext as DrawScope
                // With no size given, drawRect covers the full scope.
                scope.drawRect(color = Color(color.toULong()))
                Unit
            }
            1 -> {
                val context = scopeOrContext as Context
                TextView(context).apply {
                    setLinksClickable(true)
                    setTextColor(Color(this@ColorTextLambda.color.toULong()).toArgb())
                }
            }
            else -> color
        }
    }
}
