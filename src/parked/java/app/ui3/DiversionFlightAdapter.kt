package app.ui3

import kotlin.jvm.internal.Lambda

/** Re-invokes a tri-state toggle call with the arguments it was created with. */
class DiversionFlightAdapter : Lambda<Any?>, (Any?, Any?) -> Any? {
  /**
   * kind 0 calls TriStateToggle and kind 1 calls S.o_2.c. The fields are cast to the types of the
   * constructor that set kind.
   */
  @JvmField val kind: Int
  @JvmField val state: I0.a_2
  @JvmField val onClick: (() -> Unit)?
  @JvmField val modifier: g0.p_2
  @JvmField val enabled: Boolean
  @JvmField val interactionSource: D.l_2?
  @JvmField val colors: Any?
  @JvmField val changed: Int

  constructor(
    state: I0.a_2,
    onClick: (() -> Unit)?,
    modifier: g0.p_2,
    enabled: Boolean,
    interactionSource: D.l_2?,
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
   * This constructor takes colors before interactionSource, the reverse of the first constructor's
   * order.
   */
  constructor(
    state: I0.a_2,
    onClick: (() -> Unit)?,
    modifier: g0.p_2,
    enabled: Boolean,
    colors: S.m_2,
    interactionSource: D.l_2?,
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

  /**
   * p2 is read only to check that it is a Number. changed is passed on with bit 0 set, so 4
   * becomes 5.
   */
  override fun invoke(
    p1: Any?,
    p2: Any?
  ): Any = when (kind) {
    0 -> {
      val composer = p1 as U.m_2
      (p2 as Number).toInt()
      TriStateToggle(
        state,
        onClick,
        modifier,
        enabled,
        interactionSource,
        colors as ToggleColors,
        composer,
        U.v_2.I(changed or 1)
      )
      Unit
    }
    else -> {
      val composer = p1 as U.m_2
      (p2 as Number).toInt()
      S.o_2.c(
        state,
        onClick,
        modifier,
        enabled,
        colors as S.m_2,
        interactionSource,
        composer,
        U.v_2.I(changed or 1)
      )
      Unit
    }
  }
}
