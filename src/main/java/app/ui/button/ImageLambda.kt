/*
 * Keeps a button view model with its modifier, alignment and colours, and on invoke hands them in
 * order to renderAlignedButton.
 */
package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel

class ImageLambda(
    @JvmField val viewModel: VMDButtonViewModel<*>,
    @JvmField val modifier: Modifier,
    @JvmField val icon: Alignment,
    val colorFilter: Color?,
    val color: Color,
    val tint: Color,
    @JvmField val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        // colorFilter may be null and is passed on as it is, ahead of color and tint.
        renderAlignedButton(viewModel, modifier, icon, colorFilter, color, tint)
    }
}
