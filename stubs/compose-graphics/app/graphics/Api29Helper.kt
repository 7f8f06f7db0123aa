// Stand-in for Compose ui-graphics' internals: AndroidPaint's API 29 blend-mode helper.
package app.graphics

import android.graphics.BlendMode
import android.graphics.Paint
import androidx.annotation.RequiresApi

/**
 * AndroidPaint's helper for API 29 and later (written): sets the platform blend mode for a Compose blend mode
 * value (Compose numbers its modes in the order of the platform's `BlendMode`, Clear 0 to Luminosity 28).
 */
class Api29Helper {
    companion object {
        @RequiresApi(29)
        fun applyBlendMode(paint: Paint, blendMode: Int) {
            paint.blendMode = BlendMode.values().getOrElse(blendMode) { BlendMode.SRC_OVER }
        }
    }
}
