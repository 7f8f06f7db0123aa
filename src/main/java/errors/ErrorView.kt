/*
 * Draws an ErrorInfo as one centred column: the icon, the text and the button, 8 dp apart. The
 * caller's modifier comes first, with the given paddings inside it. The button's view model is
 * read as one with text content, and its label is that text.
 */
package errors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.components3.ErrorInfo
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

/** An error block (written from the guide screen's call): its icon, message and text button, inside the given paddings. */
@Composable
fun errorView(modifier: Modifier, error: ErrorInfo, horizontalPadding: Dp, verticalPadding: Dp) {
    // Padding after the caller's modifier insets the content inside whatever size or background
    // that modifier set.
    Column(
        modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VMDImage(error.icon)
        VMDText(error.text)
        // The button is drawn as a text button, so its label is the content's text.
        @Suppress("UNCHECKED_CAST")
        VMDButton(viewModel = error.button as VMDButtonViewModel<VMDTextContent>) { Text(it.text) }
    }
}
