/*
 * Provides four composable bodies behind one Function4, selected by kind, and all of them draw
 * with the textColor given at construction. Kinds 0, 1 and 2 take a VMDTextContent in p2 and pass
 * its text to b4_2.b. Kind 0 uses small text with no modifier, while kinds 1 and 2 make the same
 * call with medium W510 text and a 16f modifier. Any other kind expects a LoadingState in p2 and
 * draws u2_2.b in textColor inside a box aligned with g0.b_2.f.
 */
package app.ui.compose2

import E.v_2
import O.b4_2
import O.u2_2
import U.S0_2
import U.n_2
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import g0.m_2
import loading.LoadingState
import theme.AppFontWeight
import theme.AppTextStyles
import theme.TextSize
import z0.G_2

/**
 * textColor is a Long used both in the text styles and as the u2_2.b color argument.
 */
class TextButtonContentLambda(
    val textColor: Long,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as v_2
                val content = p2 as VMDTextContent
                val composer = p3 as U.m_2
                (p4 as Number).toInt()
                // Kind 0 passes a null weight and 4 to textStyle, where kinds 1 and 2 pass W510
                // and 0.
                b4_2.b(
                    content.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTextStyles.textStyle(TextSize.TEXT_SM, textColor, null, 4), composer, 0, 0, 65534
                )
                return Unit
            }
            1 -> {
                p1 as v_2
                val content = p2 as VMDTextContent
                val composer = p3 as U.m_2
                (p4 as Number).toInt()
                val paddingModifier = androidx.compose.foundation.layout.a_2.o(m_2.a, 16f, 0.0f, 2)
                b4_2.b(
                    content.text, paddingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTextStyles.textStyle(TextSize.TEXT_MD, textColor, AppFontWeight.W510, 0), composer, 48, 0, 65532
                )
                return Unit
            }
            // Makes exactly the same call as kind 1, so kinds 1 and 2 draw the same output.
            2 -> {
                p1 as v_2
                val content = p2 as VMDTextContent
                val composer = p3 as U.m_2
                (p4 as Number).toInt()
                val paddingModifier = androidx.compose.foundation.layout.a_2.o(m_2.a, 16f, 0.0f, 2)
                b4_2.b(
                    content.text, paddingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTextStyles.textStyle(TextSize.TEXT_MD, textColor, AppFontWeight.W510, 0), composer, 48, 0, 65532
                )
                return Unit
            }
            else -> {
                p1 as y.v_2
                // The LoadingState is cast but never read, so it has no effect beyond rejecting
                // another type in p2.
                p2 as LoadingState
                val composer = p3 as U.m_2
                (p4 as Number).toInt()
                val alignment = g0.b_2.f
                val composerImpl = composer as n_2
                // Box centering the progress indicator
                composerImpl.V(733328855)
                val measurePolicy = E.q_2.c(alignment, false, composerImpl)
                composerImpl.V(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val constructor = androidx.compose.ui.node.a_2.b
                val boxContent = G_2.a(m_2.a)
                // Same null guard as the other box paths: U.v_2.x() runs, then a
                // NullPointerException is thrown before anything is emitted.
                if (composerImpl.a == null) {
                    U.v_2.x()
                    throw NullPointerException()
                }
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.k0()
                }
                U.v_2.F(composerImpl, measurePolicy, androidx.compose.ui.node.a_2.f)
                U.v_2.F(composerImpl, localMap, androidx.compose.ui.node.a_2.e)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    k2.g_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                k2.g_2.t(0, boxContent, S0_2(composerImpl), composerImpl, 2058660585)
                u2_2.b(null, textColor, 0.0f, 0L, 0, composerImpl, 0, 29)
                // u2_2.b is the only content drawn between k2.g_2.t and this call.
                k2.g_2.u(composerImpl, false, true, false, false)
                return Unit
            }
        }
    }
}
