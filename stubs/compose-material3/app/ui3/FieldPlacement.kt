// Stand-in for Material 3's private text-field layout helpers (OutlinedTextField's measure policy and placement).
package app.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.Placeable

/*
 * What TitlePlacer (the placement of an outlined text field's slots, as Material 3 places them) reads besides its
 * placeables (written: the first commit names these but has none; their bodies are Material 3's own private helpers).
 */

/** The field's measure policy as TitlePlacer reads it: one line or not, how far the label has moved, the padding. */
class FieldMeasurePolicy(
    val singleLine: Boolean,
    val animationProgress: Float,
    val paddingValues: PaddingValues,
)

/** The padding between the leading icon and the label, in dp (Material 3's outlined field: 12). */
const val TitleTopPadding = 12f

fun widthOrZero(placeable: Placeable?): Int = placeable?.width ?: 0

fun heightOrZero(placeable: Placeable?): Int = placeable?.height ?: 0

/** Places [placeable] at [x], [y], mirrored in a right-to-left layout (Compose's `placeRelative` with no z-index). */
fun placeAt(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
    with(scope) { placeable.placeRelative(x, y) }
}
