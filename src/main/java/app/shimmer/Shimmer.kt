package app.shimmer

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.math.max

/**
 * Describes a shimmer effect: a gradient of [highlightColor] animated with [animationSpec].
 */
internal data class Shimmer(
    val highlightColor: Color,
    val animationSpec: InfiniteRepeatableSpec<Float>,
    val progressForMaxAlpha: Float = 0.6f,
) {

    /**
     * Creates the radial brush used to draw the shimmer. It is centred on the top-left corner
     * and its radius grows with [progress].
     */
    internal fun createBrush(size: Size, progress: Float): Brush {
        // Radius is twice the longer side scaled by progress. For 100x200 at progress 0.5 it is
        // 200. It is floored at 0.01 because a radial gradient needs a positive radius, so
        // progress 0 still draws.
        val radius = (max(size.width, size.height) * progress * 2).coerceAtLeast(0.01f)

        // Transparent at both ends, so the highlight forms a ring halfway out from the corner.
        return Brush.radialGradient(
            colors = listOf(
                highlightColor.copy(alpha = 0.0f),
                highlightColor,
                highlightColor.copy(alpha = 0.0f),
            ),
            center = Offset(0f, 0f),
            radius = radius,
        )
    }
}
