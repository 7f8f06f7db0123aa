/*
 * Draws a button's content row from a SessionViewModel: an optional tinted icon followed by
 * optional text, spaced 8dp apart. The icon tint follows the shared pressedState, so whichever
 * caller owns that state drives the pressed look. The text uses the style given at construction.
 */
package app.ui.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import app.ui.common.HorizontalSpacer
import app.typography.AppColors
import app.session.SessionViewModel

class ImageTextContent(
    private val contentViewModel: SessionViewModel,
    private val pressedState: MutableState<Boolean>,
    private val textStyle: TextStyle
) {

    @Composable
    operator fun invoke() {
        val text = contentViewModel.text

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val imageViewModel = contentViewModel.image
            val image = imageViewModel.image
            // The icon is only shown when a local image resource is set.
            if ((image as VMDImageDescriptor.Local).imageResource != VMDImageResource.None) {
                // This spacer is a row child, so with the 8dp arrangement spacing it puts 16dp
                // between the row start and the icon.
                HorizontalSpacer(8.dp)
                // Reading the state here makes the row recompose when pressing starts or ends,
                // which switches between the pressed and muted accent tints.
                val isPressed = pressedState.value
                val tint = if (isPressed) {
                    AppColors.accentPressed(MaterialTheme.colors)
                } else {
                    AppColors.accentMuted(MaterialTheme.colors)
                }
                VMDImage(
                    imageViewModel,
                    colorFilter = ColorFilter.tint(tint)
                )
            }

            // Null text leaves only the icon, or an empty row when no icon resource is set either.
            if (text != null) {
                VMDText(viewModel = text, style = textStyle)
            }
        }
    }
}
