/*
 * Holds a minimum and maximum text size plus a tolerance, and refuses to build any range that is
 * inverted, empty or has no positive tolerance.
 */
package app.ui.button

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * 字体尺寸范围数据类
 *
 * @param min 最小字体尺寸
 * @param max 最大字体尺寸
 * @param tolerance 误差容忍度，默认1.sp
 */
data class FontSizeRange(
    val min: TextUnit,
    val max: TextUnit,
    val tolerance: TextUnit = DefaultTolerance
) {
    init {
        // Equal bounds fail too, so a range always spans some size.
        require(min < max) { "min should be less than max, $this" }
        require(tolerance.value > 0f) { "tolerance should be greater than 0, $this" }
    }

    companion object {
        val DefaultTolerance: TextUnit = 1.sp
    }
}
