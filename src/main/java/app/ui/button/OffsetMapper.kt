/*
 * Turns a pager's scroll position into a horizontal pixel offset, blending the step values that
 * source gives for the current page and its neighbour, then scaling by minSize plus gap.
 */
package app.ui.button

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.abs
import kotlin.math.sign

class OffsetMapper(
    val source: (Int) -> Int,
    val fontSizes: PagerState,
    val steps: Int,
    val minSize: Int,
    val gap: Int
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val intFrom = source(fontSizes.currentPage)
        val fraction = fontSizes.currentPageOffsetFraction
        // Interpolate between the current page and the page being scrolled towards
        val intTo = source(fontSizes.currentPage + sign(fraction).toInt())
        // For example, fraction -0.25, from 4 and to 3 gives 0.25 * (3 - 4) + 4 = 3.75; at
        // fraction 0, sign gives 0, so to equals from.
        val intDp = abs(fraction) * (intTo - intFrom) + intFrom

        // This keeps the offset within steps 0 to steps-1; a steps value of 0 or less clamps to 0.
        val s = intDp.coerceIn(0f, (steps - 1).coerceAtLeast(0).toFloat())
        return IntOffset(((minSize + gap) * s).toInt(), 0)
    }
}
