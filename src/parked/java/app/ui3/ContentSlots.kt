/*
 * A three-argument function object runs one of several bodies chosen by variant. Variants 4 to 6
 * are content slots: each merges a g check on the composer into the dirty flags, then either calls
 * O on the composer or renders the item or a placeholder. Variants 7 to 12 open a group on the
 * composer with V and a fixed key, build a value with z.n_2 or z.B0_2 according to factory.b,
 * close the group with t(false), and return the value. The companion holds one shared instance per
 * variant, each with arity 3.
 */
package app.ui3

// ContentSlots' variants 4-12 and its companion, unchanged; its variants 0-3 are in the build, in
// src/main/java/app/ui3/ContentSlotsKinds.kt. They come back into that class once their types compile.

import kotlin.jvm.internal.Lambda

/** Transition specs and slot contents, selected by [variant]. */
class ContentSlots(
  arity: Int,
  @JvmField val variant: Int,
) : Lambda<Any?>(arity), (Any?, Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (variant) {
    4, 5 -> {
      // P1 must be an ItemData, and the Int value of p3 becomes the starting dirty flags.
      val text = p1 as ItemData; val composer = p2 as U.m_2; var dirty = (p3 as Number).toInt()
      if ((dirty and 0b1110) == 0) {
        // Bits 1 to 3 are filled only when they are unset. For example, dirty 0 becomes 4 when g
        // is true and 2 when it is false.
        dirty = dirty or (if ((composer as U.n_2).g(text)) 4 else 2)
      }
      // Dirty 18 passes the mask test, since 18 and 91 is 18, so B decides. Dirty 4 gives 0 and
      // goes straight to rendering.
      if ((dirty and 0b0101_1011) == 0b0001_0010 && (composer as U.n_2).B()) {
        (composer as U.n_2).O()
      } else {
        // Only bits 1 to 3 of dirty are forwarded.
        B7.e_2.q(text, null, null, composer, dirty and 0b1110)
      }
      Unit
    }
    6 -> {
      // P1 must be null, because the cast to Nothing? throws for any other value.
      p1 as Nothing?
      val composer = p2 as U.m_2; var dirty = (p3 as Number).toInt()
      if ((dirty and 0b1110) == 0) {
        dirty = dirty or (if ((composer as U.n_2).g(null)) 4 else 2)
      }
      if ((dirty and 0b0101_1011) == 0b0001_0010 && (composer as U.n_2).B()) {
        (composer as U.n_2).O()
      } else {
        ItemPlaceholder(null, false, null, 0L, 0L, 0L, 0f, composer, dirty and 0b1110)
      }
      Unit
    }
    7 -> {
      // Every variant from 7 up calls t(false) after V, so each group it opens is closed before
      // the result is returned.
      val factory = p1 as z.o0_2; val composer = p2 as U.n_2; (p3 as Number).toInt()
      composer.V(-2065494304)
      val result =
        if (factory.b(false, true))
          z.n_2.d(30, 0, null, 6)
        else z.n_2.d(75, 0, null, 6)
      composer.t(false); result
    }
    8 -> {
      val factory = p1 as z.o0_2; val composer = p2 as U.n_2; (p3 as Number).toInt()
      composer.V(-800950068)
      val result =
        if (factory.b(false, true))
          z.n_2.d(120, 0, z.D_2.b, 2)
        else z.n_2.d(1, 74, null, 4)
      composer.t(false); result
    }
    9 -> {
      val factory = p1 as z.o0_2; val composer = p2 as U.n_2; (p3 as Number).toInt()
      // Variants 9, 10 and 11 build the same value and differ only in the group key passed to V.
      composer.V(-32667848)
      val result = z.n_2.d(150, 0, null, 6)
      composer.t(false); result
    }
    10 -> {
      val factory = p1 as z.o0_2; val composer = p2 as U.n_2; (p3 as Number).toInt()
      composer.V(-611722692)
      val result = z.n_2.d(150, 0, null, 6)
      composer.t(false); result
    }
    11 -> {
      val factory = p1 as z.o0_2; val composer = p2 as U.n_2; (p3 as Number).toInt()
      composer.V(-130058045)
      val result = z.n_2.d(150, 0, null, 6)
      composer.t(false); result
    }
    else -> {
      val factory = p1 as z.o0_2; val composer = p2 as U.n_2; (p3 as Number).toInt()
      composer.V(-1079955085)
      // Branches are tested in order, and the first pair that factory.b matches decides the
      // result.
      val result = when {
        factory.b(ExploreCardState.Focused, ExploreCardState.UnfocusedEmpty) ->
          z.n_2.d(67, 0, z.D_2.d, 2)
        factory.b(ExploreCardState.UnfocusedEmpty, ExploreCardState.Focused) ||
        factory.b(ExploreCardState.UnfocusedNotEmpty, ExploreCardState.UnfocusedEmpty) ->
          z.B0_2(83, 67, z.D_2.d)
        else -> z.n_2.c(0f, 0f, null, 7)
      }
      composer.t(false); result
    }
  }

  companion object {
    /**
     * Invoke reads only variant, so one shared instance per value is enough.
     */
    @JvmField val variant0 = ContentSlots(arity = 3, 0)
    @JvmField val variant1 = ContentSlots(arity = 3, 1)
    @JvmField val variant2 = ContentSlots(arity = 3, 2)
    @JvmField val variant3 = ContentSlots(arity = 3, 3)
    @JvmField val variant4 = ContentSlots(arity = 3, 4)
    @JvmField val variant5 = ContentSlots(arity = 3, 5)
    @JvmField val variant6 = ContentSlots(arity = 3, 6)
    @JvmField val variant7 = ContentSlots(arity = 3, 7)
    @JvmField val variant8 = ContentSlots(arity = 3, 8)
    @JvmField val variant9 = ContentSlots(arity = 3, 9)
    @JvmField val variant10 = ContentSlots(arity = 3, 10)
    @JvmField val variant11 = ContentSlots(arity = 3, 11)
    @JvmField val variant12 = ContentSlots(arity = 3, 12)
  }
}
