/*
 * Supplies four composable bodies behind one Function3, chosen by kind. Kind 0 renders the current
 * ScreenState. Kind 1 draws a ContentViewModel's content and section inside a padded box. Kind 2
 * shows a QR code bitmap decoded from base64, and any other kind draws a list item's text. Every
 * kind reads the same state holder and casts state.value to the view model type its branch
 * expects, so a holder paired with the wrong kind fails with ClassCastException. p2 is always cast
 * to U.m_2 and p3 to Number; in kinds 1, 2 and the last, p3's bits decide whether drawing may be
 * skipped.
 */
package app.ui.compose2

import E.t0_2
import E.x_2
import E.y_2
import O.e0_2
import U.S0_2
import U.n_2
import U.p1_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.fragment.app.r_2
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.ViewModelExtensionsKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDTextKt
import components.Components
import content.ContentViewModel
import g0.m_2
import app.strings.StringKey
import lambdas.SingleArgLambda
import listitem.ListItemViewModelImpl
import app.graphics.M_2
import app.graphics.g0_2
import app.graphics.z_2
import qrcode.QrCodeViewModel
import screen.MainScreen
import screenstate.BaseScreenViewModel
import screenstate.DefaultScreenState
import screenstate.FallbackScreenState
import screenstate.MessageScreenState
import screenstate.PrimaryMode
import screenstate.ScreenState
import screenstate.ScreenViewModelImpl
import app.typography.AppColors
import theme.AppFontWeight
import theme.AppTextStyles
import theme.TextSize
import y.v_2
import z0.G_2

/**
 * kind is fixed at construction, so one instance always runs the same branch; state.value must
 * hold the view model type that branch casts to.
 */
class StatefulContentLambda(
    val state: p1_2<*>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch returns Unit, or throws when an argument or state.value has the wrong type.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 is cast but never read; the cast still rejects an argument of another type.
                p1 as v_2
                val composer = p2 as U.m_2
                (p3 as Number).toInt()
                val composerImpl = composer as n_2
                // Column holding the content of the current screen state
                composerImpl.V(-483455358)
                val measurePolicy = y_2.a(E.i_2.c, g0.b_2.n, composerImpl)
                composerImpl.V(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val constructor = androidx.compose.ui.node.a_2.b
                val content = G_2.a(m_2.a)
                // When composerImpl.a is null, U.v_2.x() runs and a NullPointerException follows,
                // so none of the calls below are made.
                if (composerImpl.a == null) {
                    U.v_2.x()
                    throw NullPointerException()
                }
                composerImpl.Y()
                // composerImpl.O picks the path: when true, constructor is passed to n();
                // otherwise k0() is called. The two F calls after this run in both cases.
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.k0()
                }
                U.v_2.F(composerImpl, measurePolicy, androidx.compose.ui.node.a_2.f)
                U.v_2.F(composerImpl, localMap, androidx.compose.ui.node.a_2.e)
                val setKeyHash = androidx.compose.ui.node.a_2.h
                // k2.g_2.s runs when O is true or when K() differs from the compositeKeyHash read
                // above; otherwise it is skipped.
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    k2.g_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                k2.g_2.t(0, content, S0_2(composerImpl), composerImpl, 2058660585)
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(12, composerImpl, 6)
                // observeAsState is given the ScreenViewModelImpl's state on every call; its value
                // is cast to ScreenState, so a null value throws rather than drawing nothing.
                val value = ViewModelExtensionsKt.observeAsState(
                    (state.value as ScreenViewModelImpl).state, null, composerImpl, 0, 1
                ).value as ScreenState
                if (value is DefaultScreenState) {
                    composerImpl.V(2052716111)
                    // The boolean passed is true only when currentMode() on the same view model
                    // returns a PrimaryMode.
                    ScreenStateContent.defaultState(
                        value,
                        (state.value as BaseScreenViewModel).currentMode() is PrimaryMode,
                        composerImpl,
                        0
                    )
                    composerImpl.t(false)
                } else if (value is MessageScreenState) {
                    composerImpl.V(2052722888)
                    ScreenStateContent.messageState(value, composerImpl, 0)
                    composerImpl.t(false)
                } else {
                    // A ScreenState outside the three handled subclasses ends here: r_2.q builds
                    // the exception that is thrown, so nothing is drawn for it.
                    if (value !is FallbackScreenState) {
                        throw r_2.q(composerImpl, 2052711608, false)
                    }
                    composerImpl.V(2052726439)
                    ScreenStateContent.fallbackState(value, composerImpl, 0)
                    composerImpl.t(false)
                }
                k2.g_2.u(composerImpl, false, true, false, false)
                return Unit
            }
            1 -> {
                val paddingValues = p1 as t0_2
                val composer = p2 as U.m_2
                val changed = (p3 as Number).toInt()
                // If bits 6 of changed are clear, 4 or 2 is ORed in depending on whether
                // g(paddingValues) returns true; the result masked with 0x13 must equal 18 to
                // consider skipping. E.g. changed 16 with g false gives 18, so the skip check
                // runs; with g true it gives 20, and 20 and 0x13 is 16, so it draws. changed 0
                // gives 4 or 2, never 18.
                if (((if ((changed and 6) == 0) changed or (if ((composer as n_2).g(paddingValues)) 4 else 2) else changed) and 0x13) == 18) {
                    val skippingComposer = composer as n_2
                    // Even when the bits match, drawing is skipped only if B() returns true; O()
                    // is called before returning.
                    if (skippingComposer.B()) {
                        skippingComposer.O()
                        return Unit
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.c_2.c(m_2.a, 1.0f)
                    .then(androidx.compose.foundation.layout.c_2.b)
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.e_2.b(fillModifier, z_2.b(z_2.c, 0.9f), g0_2.a),
                    paddingValues
                )
                val composerImpl = composer as n_2
                // Box filled with the translucent background
                composerImpl.V(733328855)
                val measurePolicy = E.q_2.c(g0.b_2.b, false, composerImpl)
                composerImpl.V(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val constructor = androidx.compose.ui.node.a_2.b
                val content = G_2.a(paddedModifier)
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
                k2.g_2.t(0, content, S0_2(composerImpl), composerImpl, 2058660585)
                // MainScreen.content and Components.section both read state.value as
                // ContentViewModel, in that order, inside the same box content.
                MainScreen.content(state.value as ContentViewModel, composerImpl, 0)
                Components.section((state.value as ContentViewModel).sectionModel(), composerImpl, 0)
                // This false, true, false, false sequence of t calls is the same flag order that
                // kind 0 passes to k2.g_2.u in one call.
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
                return Unit
            }
            2 -> {
                val constraintsScope = p1 as x_2
                val composer = p2 as U.m_2
                val changed = (p3 as Number).toInt()
                // Same skip rule as kind 1, with constraintsScope passed to g instead of
                // paddingValues.
                if (((if ((changed and 6) == 0) changed or (if ((composer as n_2).g(constraintsScope)) 4 else 2) else changed) and 0x13) == 18) {
                    val skippingComposer = composer as n_2
                    if (skippingComposer.B()) {
                        skippingComposer.O()
                        return Unit
                    }
                }
                val imageData = (state.value as QrCodeViewModel).imageBase64()
                val composerImpl = composer as n_2
                // Decoded image is remembered until the encoded data changes
                composerImpl.V(-1911341967)
                // The decode below runs only when g(imageData) is true or K() returns the sentinel
                // U.l_2.a; otherwise the value from K() is used again without touching Base64.
                val dataChanged = composerImpl.g(imageData)
                var remembered = composerImpl.K()
                if (dataChanged || remembered === U.l_2.a) {
                    // Flag 0 is Base64.DEFAULT; a string that is not valid base64 makes decode
                    // throw IllegalArgumentException.
                    val bytes = Base64.decode((state.value as QrCodeViewModel).imageBase64(), 0)
                    // If the bytes are not a decodable image, decodeByteArray returns null, and
                    // the non-null Bitmap declaration makes this line throw.
                    val bitmap: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    // The wrapped bitmap is passed to h0, so a later call where g is false gets it
                    // back from K().
                    remembered = m0.e_2(bitmap)
                    composerImpl.h0(remembered)
                }
                // Whatever K() returned or the new value built above must be an M_2, or this cast
                // throws.
                val imageBitmap = remembered as M_2
                composerImpl.t(false)
                val sizeModifier = androidx.compose.foundation.layout.c_2.i(m_2.a, constraintsScope.c())
                val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(sizeModifier, g0.b_2.f)
                // The image's text label is the string for StringKey.ACCESSIBILITY_QR_CODE, and
                // its size comes from the p1 scope via c().
                Components.bitmapImage(
                    imageBitmap,
                    com.lansano.otpublishers.headless.Internal.Network.l_2.s(StringKey.ACCESSIBILITY_QR_CODE, composerImpl, 6),
                    alignedModifier,
                    composerImpl,
                    0
                )
                return Unit
            }
            else -> {
                // Runs for every kind other than 0, 1 and 2.
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as U.m_2
                val changed = (p3 as Number).toInt()
                // No g check here: changed and 0x11 must equal 16. E.g. 16 or 18 pass and lead to
                // the B() check, while 17 gives 17 and always draws.
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer as n_2
                    if (skippingComposer.B()) {
                        skippingComposer.O()
                        return Unit
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.c_2.c(m_2.a, 1.0f)
                val composerImpl = composer as n_2
                composerImpl.V(-1478472235)
                var remembered = composerImpl.K()
                // SingleArgLambda(15) is built only in the sentinel case; any later value from K()
                // is reused as is.
                if (remembered === U.l_2.a) {
                    remembered = SingleArgLambda(15)
                    composerImpl.h0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val semanticsProperties = remembered as Function1<Any?, Unit>
                composerImpl.t(false)
                // The remembered function is passed to H0.q_2.b with fillModifier and false; the
                // result is the modifier given to the text.
                val semanticsModifier = H0.q_2.b(fillModifier, false, semanticsProperties)
                val textModel = (state.value as ListItemViewModelImpl).text
                val textAlign = U0.v_2(U0.v_2.e)
                // The text uses small size and W510 weight, with its color from
                // AppColors.bodyTextColor applied to composerImpl.l(O.g0_2.a) cast to e0_2.
                VMDTextKt.VMDText__4IGK_g(
                    semanticsModifier, textModel, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                    AppTextStyles.textStyle(
                        TextSize.TEXT_SM,
                        AppColors.bodyTextColor(composerImpl.l(O.g0_2.a) as e0_2),
                        AppFontWeight.W510,
                        0
                    ),
                    composerImpl, 0, 0, 65020
                )
                // a_2.h is called with 32 after the text, as kind 0 calls it with 12 before its
                // state content.
                com.lansano.otpublishers.headless.UI.extensions.a_2.h(32, composerImpl, 6)
                return Unit
            }
        }
    }
}
