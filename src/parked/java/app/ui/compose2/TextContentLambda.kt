/*
 * Draws one part of a message screen state behind a Function3: kind 0 the detail, any other kind
 * the label. Both branches cast viewModel to MessageScreenStateImpl, so another MessageScreenState
 * implementation throws ClassCastException. Each branch draws nothing when the value it reads is
 * null.
 */
package app.ui.compose2

import O.e0_2
import O.g0_2
import U.m_2
import U.n_2
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDTextKt
import screenstate.MessageScreenState
import screenstate.MessageScreenStateImpl
import app.typography.AppColors
import theme.AppFontWeight
import theme.AppTextStyles
import theme.TextSize
import y.v_2

class TextContentLambda(val viewModel: MessageScreenState, val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (kind) {
            0 -> {
                p1 as v_2
                val composer = p2 as m_2
                (p3 as Number).toInt()
                val detail = (viewModel as MessageScreenStateImpl).detail
                // A null detail skips messageDetail, leaving this body empty.
                if (detail != null) {
                    ScreenStateContent.messageDetail(detail, composer, 0)
                }
                return Unit
            }
            else -> {
                p1 as v_2
                val composer = p2 as m_2
                (p3 as Number).toInt()
                // labelModel() may return null, in which case no text is drawn.
                val model: VMDTextViewModel? = (viewModel as MessageScreenStateImpl).labelModel()
                if (model != null) {
                    // The label uses medium size and W510 weight, with its color from
                    // AppColors.labelTextColor applied to composer.l(g0_2.a) cast to e0_2;
                    // composer is cast to n_2 only for that read.
                    VMDTextKt.VMDText__4IGK_g(
                        null, model, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null,
                        AppTextStyles.textStyle(
                            TextSize.TEXT_MD,
                            AppColors.labelTextColor((composer as n_2).l(g0_2.a) as e0_2),
                            AppFontWeight.W510,
                            0
                        ),
                        composer, 0, 0,
                        65533
                    )
                }
                return Unit
            }
        }
    }
}
