/*
 * A placement function positions up to six measured slots inside a field layout. Invoke reads
 * animation progress, padding values and the singleLine flag from the FieldMeasurePolicy, and
 * density and layout direction from the MeasureScope. It places the icon at the left edge and the
 * trailing slot against the right edge. The prefix moves between its resting and raised positions
 * as progress changes, while the label and suffix start after the icon width. The overlay goes at
 * the origin. Vertical centering always uses the alignment field as the available height.
 */
package app.ui3

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.util.lerp
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

/** Places the measured slots of a field inside a layout of the given size. */
class TitlePlacer(
  @JvmField val alignment: Int,
  @JvmField val height: Int,
  @JvmField val iconPlaceable: Placeable?,
  @JvmField val trailingPlaceable: Placeable?,
  @JvmField val labelPlaceable: Placeable,
  @JvmField val prefixPlaceable: Placeable?,
  @JvmField val suffixPlaceable: Placeable?,
  @JvmField val overlayPlaceable: Placeable?,
  @JvmField val scope: FieldMeasurePolicy,
  @JvmField val paddingInfo: MeasureScope,
) : Lambda<Any?>(arity = 1), (Any?) -> Any? {
  /**
   * P1 must be a Placeable.PlacementScope, otherwise the cast throws.
   */
  override fun invoke(p1: Any?): Any {
    val placementScope = p1 as Placeable.PlacementScope
    val t = scope.animationProgress
    val d = paddingInfo.density
    val ld = paddingInfo.layoutDirection
    val padding = scope.paddingValues
    // Despite its name, start is the top padding in pixels, and it is the y used for every slot
    // when singleLine is false.
    val start = (padding.calculateTopPadding().value * d).roundToInt()
    // End is the direction-aware start padding in pixels, which is added to the prefix x.
    val end = (padding.calculateStartPadding(ld).value * d).roundToInt()
    val half = TitleTopPadding * d
    val alignVal = alignment
    iconPlaceable?.let { icon ->
      placeAt(placementScope, icon, 0, Alignment.CenterVertically.align(icon.height, alignVal))
    }
    // The x is height minus the trailing width, so with height 300 and width 48 the slot lands at
    // 252.
    trailingPlaceable?.let { trailing ->
      placeAt(placementScope, trailing, height - trailing.width, Alignment.CenterVertically.align(trailing.height, alignVal))
    }
    val centered = scope.singleLine
    prefixPlaceable?.let { prefix ->
      // vertical position interpolated by the animation progress
      val prefixY = lerp(
        if (centered) Alignment.CenterVertically.align(prefix.height, alignVal) else start,
        -(prefix.height / 2),
        t
      )
      // x is (1 - t) * (icon width - half) passed to roundToInt(), plus end. With icon width 48, half
      // 16 and t 0.5, the argument is 16. With no icon, the argument is 0.
      placeAt(
        placementScope,
        prefix,
        (if (iconPlaceable == null) 0f else (1 - t) * (widthOrZero(iconPlaceable) - half)).roundToInt() + end,
        prefixY
      )
    }
    val label = labelPlaceable
    // The label y is never less than half the prefix height: with start 8 and a prefix height of
    // 20, the y becomes 10.
    placeAt(
      placementScope,
      label,
      widthOrZero(iconPlaceable),
      (if (centered) Alignment.CenterVertically.align(label.height, alignVal) else start)
        .coerceAtLeast(heightOrZero(prefixPlaceable) / 2)
    )
    suffixPlaceable?.let { suffix ->
      placeAt(
        placementScope,
        suffix,
        widthOrZero(iconPlaceable),
        (if (centered) Alignment.CenterVertically.align(suffix.height, alignVal) else start)
          .coerceAtLeast(heightOrZero(prefixPlaceable) / 2)
      )
    }
    // The overlay is placed last, so with equal zIndex it draws above every earlier slot.
    overlayPlaceable?.let { placeAt(placementScope, it, 0, 0) }
    return Unit
  }
}
