/*
 * A two-argument function object stores the arguments of one of two composable calls and replays
 * that call when invoked. Kind 0 calls SelectionGroup, and kind 1 calls n_2.b in UIProperty.
 * Invoke casts the first argument to U.m_2 and discards the Int value of the second. It casts each
 * stored field back to the type its constructor took, passes changed or 1 through U.v_2.I, and
 * passes defaults unchanged.
 */
package app.ui3

import kotlin.jvm.internal.Lambda

/** Re-invokes a composable call with the arguments it was created with. */
class ComposableCall : Lambda<Any?>, (Any?, Any?) -> Any? {
  @JvmField val kind: Int
  @JvmField val first: Any?
  @JvmField val state: g0.p_2
  @JvmField val second: Any?
  @JvmField val third: Any?
  @JvmField val content: c0.b_2
  @JvmField val fourth: Any?
  @JvmField val changed: Int
  @JvmField val defaults: Int

  /**
   * Sets kind 0. Invoke later casts first, second, third and fourth back to these parameter types.
   */
  constructor(
    first: SelectionGroupState,
    state: g0.p_2,
    second: Set<*>,
    third: Function1<*, *>,
    content: c0.b_2,
    fourth: c0.b_2,
    changed: Int,
    defaults: Int
  ) : super(2) {
    this.kind = 0
    this.first = first
    this.state = state
    this.second = second
    this.third = third
    this.content = content
    this.fourth = fourth
    this.changed = changed
    this.defaults = defaults
  }

  /**
   * Sets kind 1. ContentPadding is stored in second, and fourth holds the String.
   */
  constructor(
    state: g0.p_2,
    first: Any?,
    contentPadding: y.N_2,
    third: y.P_2,
    fourth: String,
    content: c0.b_2,
    changed: Int,
    defaults: Int
  ) : super(2) {
    this.kind = 1
    this.state = state
    this.first = first
    this.second = contentPadding
    this.third = third
    this.fourth = fourth
    this.content = content
    this.changed = changed
    this.defaults = defaults
  }

  override fun invoke(
    p1: Any?,
    p2: Any?
  ): Any = when (kind) {
    0 -> {
      val composer = p1 as U.m_2
      (p2 as Number).toInt()
      // Stored changed 2 becomes 3 before U.v_2.I receives it, while defaults passes through as it
      // was stored.
      SelectionGroup(
        first as SelectionGroupState,
        state,
        second as Set<*>,
        third as Function1<*, *>,
        content,
        fourth as c0.b_2,
        composer,
        U.v_2.I(changed or 1),
        defaults
      )
      Unit
    }
    else -> {
      val composer = p1 as U.m_2
      (p2 as Number).toInt()
      // Both branches always return Unit after the call.
      com.lansano.otpublishers.headless.UI.UIProperty.n_2.b(
        state,
        first,
        second as y.N_2,
        third as y.P_2,
        fourth as String,
        content,
        composer,
        U.v_2.I(changed or 1),
        defaults
      )
      Unit
    }
  }
}
