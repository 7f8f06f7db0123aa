package app.flight3

import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

/**
 * The constructor is private, so primary and secondary are the only instances.
 */
class TextButtonRenderer private constructor(private val variant: Int) :
        Function4<E.v_2, VMDTextContent, U.m_2, Int, Unit>
{
    companion object {
        val primary = TextButtonRenderer(
                variant = 0)

        val secondary = TextButtonRenderer(
                variant = 1)
    }

    override fun invoke(
            scope: E.v_2,
            content: VMDTextContent,
            c: U.m_2,
            changed: Int): Unit =
            when (variant) {
                // Variant 0 is primary; 1, and any other value, takes the else branch.
                0 -> {
                    // The cast throws ClassCastException if c is not a U.n_2; the text color comes
                    // from the value read from it.
                    O.b4_2.b(content.text,
                            androidx.compose.foundation.layout.a_2.m(
                                    g0.m_2.a, 16f),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyles.textStyle(
                                    TextStyleKey.TEXT_MD,
                                    AppColors.textColor((c as U.n_2).l(O.g0_2.a) as O.e0_2),
                                    FontWeight.W510,
                                    0),
                            c,
                            48,
                            0,
                            65532)
                }
                else -> {
                    // Text uses the TEXT_MD style with weight W510, and its color comes from the
                    // same cast as the other branch.
                    O.b4_2.b(content.text,
                            androidx.compose.foundation.layout.a_2.m(
                                    g0.m_2.a, 16f),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyles.textStyle(
                                    TextStyleKey.TEXT_MD,
                                    AppColors.textColor((c as U.n_2).l(O.g0_2.a) as O.e0_2),
                                    FontWeight.W510,
                                    0),
                            c,
                            48,
                            0,
                            65532)
                }
            }
}
