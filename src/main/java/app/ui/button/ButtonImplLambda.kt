/*
 * Holds a button view model and modifier, and its invoke passes them to a renderer picked by i.
 */
package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl

/**
 * Works like ButtonLambda, but over VMDButtonViewModelImpl and with three renderers.
 */
class ButtonImplLambda(
    @JvmField val viewModel: VMDButtonViewModelImpl<*>,
    @JvmField val modifier: Modifier,
    @JvmField val changedFlags: Int,
    @JvmField val i: Int,
) {
    @Composable
    operator fun invoke() {
        when (i) {
            0 -> renderEnabledButton(viewModel, modifier)
            // Any i other than 0 or 1, negative values included, falls through to
            // renderTextButton.
            1 -> renderTextImageButton(viewModel, modifier)
            else -> renderTextButton(viewModel, modifier)
        }
    }
}
