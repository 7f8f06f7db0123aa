package app.ui.button

import O.b4_2
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import theme.TextSize
import theme.TextWeight
import theme.Typography

/**
 * Text-only button content. Padding and textColor are fixed per instance, while the text comes
 * from each VMDTextContent passed in.
 */
class TextButtonContent(
    val padding: E.t0_2,
    val textColor: Long
) : (E.v_2, VMDTextContent, U.m_2, Int) -> Unit {

    override fun invoke(
        scope: E.v_2,
        content: VMDTextContent,
        composer: U.m_2,
        changed: Int
    ) {
        val companion = g0.m_2.a
        // Padding wraps the alignment modifier, so it is applied on top of the aligned position.
        val textModifier = androidx.compose.foundation.layout.a_2.l(scope.a(companion, g0.b_2.f), padding)
        val text = content.text
        // The TEXT_MD size goes through f_2.u with the composer, while the weight below is a plain
        // lookup.
        val fontSize = com.lansano.otpublishers.headless.Internal.Preferences.f_2.u(
            composer,
            Typography.fontSize(TextSize.TEXT_MD)
        )
        val fontWeight = Typography.fontWeight(TextWeight.W510)
        b4_2.b(
            text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            J0.E_2(
                textColor, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                0, 0, 0L, null, null, null, 0, 0, null, 16777208, null
            ),
            composer, 0, 0, 65532
        )
    }
}
