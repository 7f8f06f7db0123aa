package app.ui3

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.sp

/**
 * Places what [TitleTextMeasurePolicy] measured: the title at [titleY] and the text at [textY], both at the left edge
 * (written: the first commit names it but has none).
 */
class TitleTextPlacer(
    private val title: Placeable?,
    private val titleY: Int,
    private val text: Placeable?,
    private val textY: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            title?.place(0, titleY)
            text?.place(0, textY)
        }
    }
}

/*
 * The baseline distances that TitleTextMeasurePolicy spaces its title and text by (written: the first commit names
 * them but does not show their values; Material's alert-dialog distances are a guess).
 */
val TitleBaselineDistance = 40.sp
val TextBaselineDistanceFromTop = 38.sp
val TextBaselineDistanceFromTitle = 36.sp
