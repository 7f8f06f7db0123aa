/*
 * A measure policy stacks two optional children, the first with layoutId "title" and the first
 * with layoutId "text", each measured with a minimum height of 0. The width is the wider of the
 * two. Offsets come from baselines: the title's first baseline sits TitleBaselineDistance from the
 * top. The text's first baseline sits a fixed gap below the title's last baseline, or below the
 * top when there is no title. TitleTextPlacer receives the measured children and both y offsets.
 */
package app.ui3

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

/** Stacks an optional "title" above an optional "text", spacing them by their baselines. */
object TitleTextMeasurePolicy : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // Only the first child tagged "title" is used, and any duplicates are ignored.
    var titleMeasurable: Measurable? = null
    for (index in 0 until measurables.size) {
      val measurable = measurables[index]
      if (measurable.layoutId == "title") {
        titleMeasurable = measurable
        break
      }
    }
    // Setting minHeight to 0 keeps the parent's minimum height from stretching each child.
    val titleTextLP = titleMeasurable?.measure(constraints.copy(minHeight = 0))
    var textMeasurable: Measurable? = null
    for (index in 0 until measurables.size) {
      val measurable = measurables[index]
      if (measurable.layoutId == "text") {
        textMeasurable = measurable
        break
      }
    }
    val textLP = textMeasurable?.measure(constraints.copy(minHeight = 0))
    val maxWidth = Math.max(titleTextLP?.width ?: 0, textLP?.width ?: 0)
    // a missing alignment line is reported as Int.MIN_VALUE and counts as 0
    val titleLeading = titleTextLP?.get(FirstBaseline)?.takeIf { it != Int.MIN_VALUE } ?: 0
    val titleTop = titleTextLP?.get(LastBaseline)?.takeIf { it != Int.MIN_VALUE } ?: 0
    // TitleLeft is the title's y offset. With a distance of 28px and a first baseline of 16, the
    // offset is 12.
    val titleLeft = TitleBaselineDistance.roundToPx() - titleLeading
    val textLeading = textLP?.get(FirstBaseline)?.takeIf { it != Int.MIN_VALUE } ?: 0
    val textGap = if (titleTextLP == null) {
      TextBaselineDistanceFromTop.roundToPx()
    } else {
      TextBaselineDistanceFromTitle.roundToPx()
    }
    val titleHeight = if (titleTextLP != null) titleTextLP.height + titleLeft else 0
    // With a title height of 20, titleLeft 12, titleTop 16, textLeading 14 and a gap of 20, textY
    // is 12+16-14+20 = 34.
    val textY = if (titleTextLP == null) {
      textGap - textLeading
    } else {
      (if (titleTop == 0) titleHeight - textLeading else titleLeft + titleTop - textLeading) + textGap
    }
    var textHeight = 0
    if (textLP != null) {
      // The second branch subtracts the part of the title below its last baseline. With text
      // height 20, gap 20, leading 14 and 4px below the baseline, this gives 22, and 32+22 = 54
      // equals textY 34 plus the text height 20.
      textHeight = if (titleTop == 0) {
        textLP.height + textGap - textLeading
      } else {
        textLP.height + textGap - textLeading - ((titleTextLP?.height ?: 0) - titleTop)
      }
    }
    val totalHeight = titleHeight + textHeight
    // No alignment lines are reported to the parent.
    return layout(
      maxWidth,
      totalHeight,
      emptyMap(),
      TitleTextPlacer(titleTextLP, titleLeft, textLP, textY)
    )
  }
}
