package app.ui3

import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.ui.state.ToggleableState
import kotlin.jvm.internal.Lambda

/** Transition specs and slot contents, selected by [variant]. */
class ContentSlots(
  arity: Int,
  @JvmField val variant: Int,
) : Lambda<Any?>(arity), (Any?, Any?, Any?) -> Any? {
  /**
   * Each branch calls V with its own key before building the result and t(false) after it. Keep
   * the two calls paired and every key distinct. p3 is never used, but it must still be a Number
   * or the cast throws.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (variant) {
    0 -> {
      val factory = p1 as Transition.Segment<ToggleableState>; val composer = p2 as Composer; (p3 as Number).toInt()
      composer.startReplaceGroup(1075283605)
      // The first matching condition wins, so initialState is checked before targetState. If both are Off, the
      // result is SnapSpec(0), not SnapSpec(100).
      val result = when {
        factory.initialState == ToggleableState.Off -> SnapSpec<Float>(0)
        factory.targetState == ToggleableState.Off -> SnapSpec(100)
        else -> tween(100)
      }
      composer.endReplaceGroup(); result
    }
    1 -> {
      val factory = p1 as Transition.Segment<ToggleableState>; val composer = p2 as Composer; (p3 as Number).toInt()
      composer.startReplaceGroup(-1707702900)
      val result = when {
        // Same checks as variant 0, but initialState being Off now gives tween(100) rather than
        // SnapSpec(0).
        factory.initialState == ToggleableState.Off -> tween<Float>(100)
        factory.targetState == ToggleableState.Off -> SnapSpec(100)
        else -> spring()
      }
      composer.endReplaceGroup(); result
    }
    2, 3 -> {
      val composer = p2 as Composer
      // skip when the changed flags allow it and the composer is skipping
      if (((p3 as Number).toInt() and 0b0101_0001) == 0b0001_0000 && composer.skipping) {
        composer.skipToGroupEnd()
      }
      Unit
    }
    // Variants 4-12 and the companion (obfuscated z, I0, B7, U names; ItemData, ItemPlaceholder, ExploreCardState)
    // wait in the parked src/parked/java/app/ui3/ContentSlots.kt. They come back into this class once they compile.
    else -> Unit
  }
}
