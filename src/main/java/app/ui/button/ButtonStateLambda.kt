/*
 * Captures a button view model, a modifier, two colours and a TextStyle, so that invoke can replay
 * one renderSizedButton call with them.
 */
package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel

/**
 * Calls renderSizedButton again with the captured colours, shape and flags. p2 is never read.
 */
class ButtonStateLambda(
    @JvmField val viewModel: VMDButtonViewModel<*>,
    @JvmField val modifier: Modifier,
    val colorValue: Color,
    @JvmField val shape: TextStyle,
    val contentColor: Color,
    @JvmField val changedFlags: Int,
    @JvmField val flags: Int,
) {
    @Composable
    operator fun invoke() {
        // colorValue and contentColor are both Color, so swapping them at this call still compiles
        // but swaps the colours.
        renderSizedButton(viewModel, modifier, colorValue, shape, contentColor)
    }
}
