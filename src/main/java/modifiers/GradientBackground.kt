package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.math.cos
import kotlin.math.sin

/**
 * Paints a linear gradient behind the content: [colorStops] (offset to colour) along [angle] degrees, measured as CSS
 * does (0 bottom to top, 90 left to right) across the box's centre. Nowhere in the first commit (its shared-trip card calls it).
 */
fun Modifier.gradientBackground(colorStops: Array<Pair<Float, Color>>, angle: Float): Modifier = drawBehind {
    val rad = Math.toRadians(angle.toDouble())
    val dx = (sin(rad) * size.width / 2).toFloat()
    val dy = (cos(rad) * size.height / 2).toFloat()
    drawRect(Brush.linearGradient(*colorStops, start = Offset(center.x - dx, center.y + dy), end = Offset(center.x + dx, center.y - dy)))
}
