/*
 * invoke casts p1, p2 and p3, folds a composer check into the change bits, and then either skips
 * with composer.O() or emits two layout nodes in turn. The first node holds content when it is
 * non-null; without content, only P4.f_2.x runs with titleSpacerModifier. The second node takes
 * its weight from scaffoldParams and provides the typography titleStyle to TitleSlotLambda over
 * contentScope. After that node is closed, ActionsSlotLambda over bodyBuilder runs under a content
 * alpha from J5.a_2.C. Both nodes go through the same sequence of composer calls.
 */
package app.ui3

import kotlin.jvm.internal.Lambda

/**
 * Row content made of an optional leading slot, a weighted title row and a trailing slot.
 */
class ScaffoldContent(
    val content: ((Any?, Any?) -> Any?)?,
    val contentScope: c0.b_2,
    val bodyBuilder: (Any?, Any?, Any?) -> Any?
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {

        val scaffoldParams = p1 as E.D0_2
        val composer = p2 as U.m_2
        val changedBits = (p3 as Number).toInt()

        // Take p3 = 0x10: bits 0xE are clear, g returns false and paramsChanged becomes 0x12,
        // which matches under the 0x5B mask, so composer.O() is called if B() is true. With g true
        // it becomes 0x14, masks to 0x10, and the body runs.
        var paramsChanged = changedBits
        // The composer is consulted about scaffoldParams only when bits 0xE of p3 are all clear,
        // adding 4 if g returns true and 2 otherwise.
        if ((changedBits and 0xE) == 0) {
            paramsChanged = paramsChanged or if ((composer as U.n_2).g(scaffoldParams)) 4 else 2
        }

        // Skipped only when nothing changed and the composer allows skipping.
        if ((paramsChanged and 0x5B) != 0x12 || !(composer as U.n_2).B()) {
            composer as U.n_2

            content?.let {
                composer.V(-512812095)
                val iconModifier = AppBarLayout.iconRowModifier
                val alignment = g0.b_2.l
                composer.V(693286680)
                val measurePolicy = E.C0_2.a(
                    E.i_2.a,
                    alignment,
                    composer
                )
                composer.V(-1323940314)

                // keyHash is read from composer.P before Y() runs; s is called below when O is set
                // or K() no longer equals this earlier value.
                val keyHash = composer.P
                val compositionLocalMap = composer.o()
                val constructor = androidx.compose.ui.node.a_2.b
                val composable = z0.G_2.a(iconModifier)

                // When composer.a is null, U.v_2.x() runs first, and NullPointerException is
                // thrown only if that call returns.
                if (composer.a == null) {
                    U.v_2.x()
                    throw NullPointerException()
                }
                composer.Y()
                // composer.O picks n with the node constructor, or k0 otherwise; the same flag
                // also forces the s call even when K() still matches keyHash.
                if (composer.O) {
                    composer.n(constructor)
                } else {
                    composer.k0()
                }
                U.v_2.F(composer, measurePolicy, androidx.compose.ui.node.a_2.f)
                U.v_2.F(composer, compositionLocalMap, androidx.compose.ui.node.a_2.e)
                val h = androidx.compose.ui.node.a_2.h
                if (composer.O || composer.K() != keyHash) {
                    k2.g_2.s(keyHash, composer, keyHash, h)
                }
                k2.g_2.t(0, composable, U.S0_2(composer), composer, 2058660585)
                // content gets its alpha from J5.a_2.B, while the actions below use J5.a_2.C.
                U.v_2.a(ContentAlphaLocals.localContentAlpha.b(J5.a_2.B(composer)), it, composer, 0)
                k2.g_2.u(composer, false, true, false, false)
                composer.t(false)
            } ?: run {
                composer.V(-512812154)
                P4.f_2.x(composer, AppBarLayout.titleSpacerModifier)
                composer.t(false)
            }

            // scaffoldParams.a is asked for weight 1.0 with true as its third argument, and the
            // result becomes the modifier of the title node.
            val weightedModifier = scaffoldParams.a(
                androidx.compose.foundation.layout.c_2.b,
                1.0f,
                true
            )
            val rowAlignment = g0.b_2.l
            composer.V(693286680)
            val rowMeasurePolicy = E.C0_2.a(
                E.i_2.a,
                rowAlignment,
                composer
            )
            composer.V(-1323940314)

            val rowKeyHash = composer.P
            val rowLocalMap = composer.o()
            val rowConstructor = androidx.compose.ui.node.a_2.b
            val rowComposable = z0.G_2.a(weightedModifier)

            if (composer.a == null) {
                U.v_2.x()
                throw NullPointerException()
            }
            composer.Y()
            if (composer.O) {
                composer.n(rowConstructor)
            } else {
                composer.k0()
            }
            U.v_2.F(composer, rowMeasurePolicy, androidx.compose.ui.node.a_2.f)
            U.v_2.F(composer, rowLocalMap, androidx.compose.ui.node.a_2.e)
            val rowH = androidx.compose.ui.node.a_2.h
            if (composer.O || composer.K() != rowKeyHash) {
                k2.g_2.s(rowKeyHash, composer, rowKeyHash, rowH)
            }
            k2.g_2.t(0, rowComposable, U.S0_2(composer), composer, 2058660585)

            // The value of TypographyLocals.localTypography must be a TypographySet, or this cast
            // throws before the title is emitted.
            val currentScrollState =
                (composer.l(TypographyLocals.localTypography) as TypographySet).titleStyle

            TextStyles.provideTextStyle(
                currentScrollState,
                B7.e_2.L(
                    composer,
                    -1654084516, TitleSlotLambda(contentScope, 0)
                ),
                composer,
                48
            )

            k2.g_2.u(composer, false, true, false, false)
            // ActionsSlotLambda over bodyBuilder is emitted whether or not content is null, and
            // only after k2.g_2.u has followed the title.
            U.v_2.a(
                ContentAlphaLocals.localContentAlpha.b(J5.a_2.C(composer)),
                B7.e_2.L(
                    composer,
                    2129753671, ActionsSlotLambda(bodyBuilder, 0)
                ),
                composer,
                48
            )

        } else {
            (composer as U.n_2).O()
        }

        return Unit
    }
}
