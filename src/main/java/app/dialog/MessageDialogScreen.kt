/*
 * Draws a message dialog from an InfoDialogViewModel as a rounded card on the surface colour. The
 * card holds a row with the title and a 32 dp close button, and the message below them. The texts
 * and the button are the view model's VMD components, so they show its current state.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.newsletter.InfoDialogViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent

/**
 * The message dialog route's screen (the first commit holds no composable for it; written from its view model): a
 * card with the title beside its close button, and the message below.
 */
@Composable
fun MessageDialogScreen(viewModel: InfoDialogViewModel) {
    // The cast is unchecked, so it cannot fail here; it lets the button's content lambda read an
    // image and an accessibility label.
    @Suppress("UNCHECKED_CAST")
    val closeButton = viewModel.closeButton as VMDButtonViewModel<VMDImageContent>
    // Modifier order sets the layout: the 24 dp padding sits outside the clip and insets the card,
    // the background fills the rounded clip, and the 16 dp padding spaces the content inside the
    // card.
    Column(
        Modifier.fillMaxWidth().padding(24.dp).clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.surface).padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all the width the close button leaves; the heading
            // semantics mark it as a heading for screen readers.
            VMDText(viewModel.title, Modifier.weight(1f).semantics { heading() }, style = MaterialTheme.typography.h6)
            VMDButton(Modifier.size(32.dp), closeButton) { LocalImage(it.image, contentDescription = it.accessibilityLabel) }
        }
        VMDText(viewModel.message, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.body1)
    }
}
