package app.certificate

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws a 280-degree arc in [color] and, over it, an arc in [secondColor] whose sweep is
 * [secondStrokeWidth] degrees. Both start at 130 degrees and use [strokeWidth] with round caps.
 */
class ProgressCanvasDrawer(
    val color: Color,
    val strokeWidth: Float,
    val secondColor: Color,
    val secondStrokeWidth: Float
) : (DrawScope) -> Unit {

    override fun invoke(canvas: DrawScope) {
        // Angles run clockwise from three o'clock, so 130 plus 280 ends at 410, which is 50
        // degrees, leaving an 80-degree gap centred at the bottom.
        canvas.drawArc(
            color = color,
            startAngle = 130f,
            sweepAngle = 280f,
            useCenter = false,
            style = Stroke(
                width = strokeWidth,
                cap = StrokeCap.Round
            )
        )

        // This arc is drawn second so it paints over the track; a sweep of 140 fills half of it.
        canvas.drawArc(
            color = secondColor,
            startAngle = 130f,
            sweepAngle = secondStrokeWidth,
            useCenter = false,
            style = Stroke(
                width = strokeWidth,
                cap = StrokeCap.Round
            )
        )
    }
}
