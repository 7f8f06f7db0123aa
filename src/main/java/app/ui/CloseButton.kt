/*
 * Draws a button from its view model with the image content as its icon, on a circle filled with
 * the screen background colour.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.typography.AppColors
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent

/** A screen's close button: its icon on a round background (as the excursion details' back button). */
@Composable
fun CloseButton(viewModel: VMDButtonViewModel<VMDImageContent>, modifier: Modifier = Modifier) {
    // The background is chained after the caller's modifier, so any size or padding the caller
    // passes applies first and the circle fills what is left inside it.
    VMDButton(modifier = modifier.background(AppColors.screenBackground(MaterialTheme.colors), CircleShape), viewModel = viewModel) {
        // it is the button's image content, and its accessibility label becomes the icon's content
        // description.
        LocalImage(it.image, contentDescription = it.accessibilityLabel)
    }
}
