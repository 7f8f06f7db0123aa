package app.ui3

/** Stacks an optional "title" above an optional "text", spacing them by their baselines. */
object TitleTextMeasurePolicy : z0.W_2 {
  override fun a(
    measureScope: z0.Y_2,
    measurables: List<z0.V_2>,
    constraints: Long
  ): z0.X_2 {
    var titleMeasurable: z0.V_2? = null
    // Only the first measurable with the id "title" is used; later duplicates are ignored.
    for (index in 0 until measurables.size) {
      val measurable = measurables[index]
      if (androidx.compose.ui.layout.a_2.a(measurable) == "title") {
        titleMeasurable = measurable
        break
      }
    }
    val titleTextLP = titleMeasurable?.F(W0.b_2.a(constraints, 0, 0, 0, 0, 11))
    var textMeasurable: z0.V_2? = null
    for (index in 0 until measurables.size) {
      val measurable = measurables[index]
      if (androidx.compose.ui.layout.a_2.a(measurable) == "text") {
        textMeasurable = measurable
        break
      }
    }
    val textLP = textMeasurable?.F(W0.b_2.a(constraints, 0, 0, 0, 0, 11))
    // The width is that of the wider child, or 0 when neither is present.
    val maxWidth = Math.max(titleTextLP?.a ?: 0, textLP?.a ?: 0)
    // a missing alignment line is reported as Int.MIN_VALUE and counts as 0
    val titleLeading = titleTextLP?.U(z0.d_2.a)?.takeIf { it != Int.MIN_VALUE } ?: 0
    val titleTop = titleTextLP?.U(z0.d_2.b)?.takeIf { it != Int.MIN_VALUE } ?: 0
    // If TitleBaselineDistance gives 28 and titleLeading is 16, titleLeft is 12. A title 20 high
    // then makes titleHeight 32.
    val titleLeft = measureScope.e0(TitleBaselineDistance) - titleLeading
    val textLeading = textLP?.U(z0.d_2.a)?.takeIf { it != Int.MIN_VALUE } ?: 0
    // The text gap is measured from the top when there is no title, and from the title when there
    // is one.
    val textGap = if (titleTextLP == null) {
      measureScope.e0(TextBaselineDistanceFromTop)
    } else {
      measureScope.e0(TextBaselineDistanceFromTitle)
    }
    val titleHeight = if (titleTextLP != null) titleTextLP.b + titleLeft else 0
    val textY = if (titleTextLP == null) {
      textGap - textLeading
    } else {
      (if (titleTop == 0) titleHeight - textLeading else titleLeft + titleTop - textLeading) + textGap
    }
    var textHeight = 0
    if (textLP != null) {
      textHeight = if (titleTop == 0) {
        textLP.b + textGap - textLeading
      } else {
        // When titleTop is non-zero, the part of the title below titleTop is subtracted, so that
        // space is not counted twice.
        textLP.b + textGap - textLeading - ((titleTextLP?.b ?: 0) - titleTop)
      }
    }
    // With no title and no text, the height is 0.
    val totalHeight = titleHeight + textHeight
    return measureScope.a0(
      maxWidth,
      totalHeight,
      collections.M_2.a,
      TitleTextPlacer(titleTextLP, titleLeft, textLP, textY)
    )
  }
}
