package app.ui.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel

/**
 * Calls renderStyledButton again with the captured text style and five colour values. p2 is never
 * read.
 */
class TextLambda(
    @JvmField val viewModel: VMDButtonViewModel<*>,
    @JvmField val modifier: Modifier,
    @JvmField val textStyle: PaddingValues,
    val colorValue: Color,
    val backgroundColor: Color,
    val contentColor: Color,
    val borderColor: Color,
    val shadowColor: Color,
    @JvmField val changedFlags: Int,
    @JvmField val flags: Int,
) {
    /**
     * The five colour parameters sit side by side. Reordering them at a call site still compiles
     * but swaps the colours.
     */
    @Composable
    operator fun invoke() {
        renderStyledButton(viewModel, modifier, textStyle, colorValue, backgroundColor, contentColor, borderColor, shadowColor)
    }
}
