package app.ui3

import kotlin.jvm.internal.Lambda

/** Places the measured slots of a field inside a layout of the given size. */
class TitlePlacer(
  @JvmField val alignment: Int,
  @JvmField val height: Int,
  @JvmField val iconPlaceable: z0.m0_2?,
  @JvmField val trailingPlaceable: z0.m0_2?,
  @JvmField val labelPlaceable: z0.m0_2,
  @JvmField val prefixPlaceable: z0.m0_2?,
  @JvmField val suffixPlaceable: z0.m0_2?,
  @JvmField val overlayPlaceable: z0.m0_2?,
  @JvmField val scope: FieldMeasurePolicy,
  @JvmField val paddingInfo: z0.Y_2,
) : Lambda<Any?>(arity = 1), (Any?) -> Any? {
  override fun invoke(p1: Any?): Any {
    val placementScope = p1 as z0.m0_2.a_2
    val t = scope.animationProgress
    val d = paddingInfo.density
    val ld = paddingInfo.layoutDirection
    val padding = scope.paddingValues
    val start = vb.c_2.b(padding.c() * d)
    val end = vb.c_2.b(androidx.compose.foundation.layout.a_2.g(padding, ld) * d)
    val half = TitleTopPadding * d
    val alignVal = alignment
    // Each optional slot is placed only when it is present. The label is always placed.
    iconPlaceable?.let { icon ->
      z0.m0_2.a_2.g(placementScope, icon, 0, g0.b_2.l.a(icon.b, alignVal))
    }
    trailingPlaceable?.let { trailing ->
      z0.m0_2.a_2.g(placementScope, trailing, height - trailing.a, g0.b_2.l.a(trailing.b, alignVal))
    }
    val centered = scope.singleLine
    prefixPlaceable?.let { prefix ->
      // vertical position interpolated by the animation progress
      val prefixY = u0.f_2.M(
        if (centered) g0.b_2.l.a(prefix.b, alignVal) else start,
        -(prefix.b / 2),
        t
      )
      // x is (1 - t) * (icon width - half) passed to vb.c_2.b, plus end. With icon width 48, half
      // 16 and t 0.5, the argument is 16. With no icon, the argument is 0.
      z0.m0_2.a_2.g(
        placementScope,
        prefix,
        vb.c_2.b(if (iconPlaceable == null) 0f else (1 - t) * (widthOrZero(iconPlaceable) - half)) + end,
        prefixY
      )
    }
    val label = labelPlaceable
    // The label starts right after the icon, or at 0 with no icon. Its y is never less than half
    // the prefix height: a prefix 20 high keeps y at 10 or more.
    z0.m0_2.a_2.g(
      placementScope,
      label,
      widthOrZero(iconPlaceable),
      (if (centered) g0.b_2.l.a(label.b, alignVal) else start)
        .coerceAtLeast(heightOrZero(prefixPlaceable) / 2)
    )
    suffixPlaceable?.let { suffix ->
      z0.m0_2.a_2.g(
        placementScope,
        suffix,
        widthOrZero(iconPlaceable),
        (if (centered) g0.b_2.l.a(suffix.b, alignVal) else start)
          .coerceAtLeast(heightOrZero(prefixPlaceable) / 2)
      )
    }
    z0.m0_2.a_2.e(overlayPlaceable, W0.n_2.c, 0f)
    return Unit
  }
}
