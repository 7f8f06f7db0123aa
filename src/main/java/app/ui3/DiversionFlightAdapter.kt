/*
 * A two-argument function object stores the arguments of one tri-state checkbox call and replays
 * that call when invoked. Each constructor fixes kind to 0 or 1 and fills the same fields. Invoke
 * casts the first argument to Composer and converts the second to Int without using its value. It
 * then calls TriStateToggle or ComposerCalls.material3TriStateCheckbox with the stored fields and
 * returns Unit. The stored changed flags are OR'd with 1 and passed through updateChangedFlags
 * before each call.
 */
package app.ui3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import app.ui3.ComposerCalls.updateChangedFlags
import kotlin.jvm.internal.Lambda

/** Re-invokes a tri-state toggle call with the arguments it was created with. */
class DiversionFlightAdapter : Lambda<Any?>, (Any?, Any?) -> Any? {
  /**
   * kind 0 calls TriStateToggle and kind 1 calls material3TriStateCheckbox. The fields are cast to the types of the
   * constructor that set kind.
   */
  @JvmField val kind: Int
  @JvmField val state: ToggleableState
  @JvmField val onClick: (() -> Unit)?
  @JvmField val modifier: Modifier
  @JvmField val enabled: Boolean
  @JvmField val interactionSource: MutableInteractionSource?
  @JvmField val colors: Any?
  @JvmField val changed: Int

  /**
   * Sets kind 0, so colors must be a ToggleColors, because invoke casts it back to that type for
   * TriStateToggle.
   */
  constructor(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    colors: ToggleColors,
    changed: Int
  ) : super(2) {
    this.kind = 0
    this.state = state
    this.onClick = onClick
    this.modifier = modifier
    this.enabled = enabled
    this.interactionSource = interactionSource
    this.colors = colors
    this.changed = changed
  }

  /**
   * Sets kind 1. Colors comes before interactionSource here, which matches the order
   * material3TriStateCheckbox receives them in invoke.
   */
  constructor(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier,
    enabled: Boolean,
    colors: CheckboxColors,
    interactionSource: MutableInteractionSource?,
    changed: Int
  ) : super(2) {
    this.kind = 1
    this.state = state
    this.onClick = onClick
    this.modifier = modifier
    this.enabled = enabled
    this.colors = colors
    this.interactionSource = interactionSource
    this.changed = changed
  }

  override fun invoke(
    p1: Any?,
    p2: Any?
  ): Any = when (kind) {
    // Any non-Composer p1 or non-Number p2 throws a ClassCastException, even though the Int read
    // from p2 is discarded.
    0 -> {
      val composer = p1 as Composer
      (p2 as Number).toInt()
      // Changed or 1 sets bit 0 of the stored flags, so 6 becomes 7 before updateChangedFlags
      // receives it.
      TriStateToggle(
        state,
        onClick,
        modifier,
        enabled,
        interactionSource,
        colors as ToggleColors,
        composer,
        updateChangedFlags(changed or 1)
      )
      Unit
    }
    else -> {
      val composer = p1 as Composer
      (p2 as Number).toInt()
      // This branch mirrors kind 0, except that colors is cast to CheckboxColors and passed before
      // interactionSource.
      ComposerCalls.material3TriStateCheckbox(
        state,
        onClick,
        modifier,
        enabled,
        colors as CheckboxColors,
        interactionSource,
        composer,
        updateChangedFlags(changed or 1)
      )
      Unit
    }
  }
}
