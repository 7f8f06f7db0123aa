package app.ui.button

import O.b4_2
import U.S0_2
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.ImageResourceExtensionsKt
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import theme.TextSize
import theme.TextWeight
import theme.Typography

/**
 * Row content for a text and image pair. Both the text and the image take the color given here, so
 * they always match.
 */
class TextImageButtonContent2(
    val color: Long
) : (E.v_2, VMDTextImagePairContent, U.m_2, Int) -> Unit {

    override fun invoke(
        scope: E.v_2,
        content: VMDTextImagePairContent,
        composer: U.m_2,
        changed: Int
    ) {
        // A fraction of 1.0 makes the row span the full available width.
        val rowModifier = androidx.compose.foundation.layout.c_2.c(g0.m_2.a, 1.0f)
        val verticalAlignment = g0.b_2.l
        val arrangement = E.i_2.g
        val composerImpl = composer as U.n_2
        composerImpl.V(693286680)
        val rowPolicy = E.C0_2.a(arrangement, verticalAlignment, composerImpl)
        composerImpl.V(-1323940314)
        val keyHash = composerImpl.P
        val locals = composerImpl.o()
        val nodeConstructor = androidx.compose.ui.node.a_2.b
        val rowContent = z0.G_2.a(rowModifier)
        // A null composerImpl.a ends the call with NullPointerException before anything is added
        // to the row.
        if (composerImpl.a == null) {
            U.v_2.x()
            throw NullPointerException()
        }
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.n(nodeConstructor)
        } else {
            composerImpl.k0()
        }
        U.v_2.F(composerImpl, rowPolicy, androidx.compose.ui.node.a_2.f)
        U.v_2.F(composerImpl, locals, androidx.compose.ui.node.a_2.e)
        val setKeyHash = androidx.compose.ui.node.a_2.h
        if (composerImpl.O || composerImpl.K() != keyHash) {
            k2.g_2.s(keyHash, composerImpl, keyHash, setKeyHash)
        }
        k2.g_2.t(0, rowContent, S0_2(composerImpl), composerImpl, 2058660585)
        val text = content.text
        val size = TextSize.TEXT_MD
        val weight = TextWeight.W510
        // One color value feeds both the text style and the image tint below.
        val tint = color
        b4_2.b(
            text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            Typography.textStyle(size, tint, weight, 0),
            composerImpl, 0, 0, 65534
        )
        W5.a_2.e(
            ImageResourceExtensionsKt.painterResource(content.image, composerImpl, 0), null, null, null, null, 0.0f,
            app.graphics.A_2.a_2.a(app.graphics.A_2.b, tint), composerImpl, 48, 60
        )
        k2.g_2.u(composerImpl, false, true, false, false)
    }
}
