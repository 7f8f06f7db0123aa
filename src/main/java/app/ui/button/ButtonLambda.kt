/*
 * Holds a button's view model and modifier and, when invoked, draws the button with one of four
 * renderers picked by the number i.
 */
package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel

class ButtonLambda(
    @JvmField val viewModel: VMDButtonViewModel<*>,
    @JvmField val modifier: Modifier,
    @JvmField val changedFlags: Int,
    @JvmField val i: Int,
) {
    @Composable
    operator fun invoke() {
        // Only 0, 1 and 2 pick the tinted, default and coloured renderers; any other value,
        // negatives included, draws the tertiary button.
        when (i) {
            0 -> renderTintedButton(viewModel, modifier)
            1 -> renderDefaultButton(viewModel, modifier)
            2 -> renderColoredButton(viewModel, modifier)
            else -> renderTertiaryButton(viewModel, modifier)
        }
    }
}
