/*
 * Draws the operation message screen from its view model. Inside the view model's lifecycle view,
 * a full-size column scrolls vertically, with 16 dp padding at the sides, 24 dp at the bottom and
 * 16 dp between children. It holds the close button, the header text, and then the title, subtitle
 * and message as plain texts.
 */
package operation.message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.typography.AppColors
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleView
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent

/**
 * The operation message route (6), from the first commit's decompiled `ComposeUiHelpers.OperationMessage` and
 * `OperationMessageContent` (parked with that file): the view model's lifecycle, its back button and header, then a
 * 16 dp-spaced column of the message's title and subtitle (display style, primary colour) and its text (secondary).
 */
@Composable
fun OperationMessageScreen(viewModel: OperationMessageViewModel) {
    // The cast is unchecked; the button's slot below reads image and accessibilityLabel, so
    // closeButton must carry image content.
    @Suppress("UNCHECKED_CAST")
    val closeButton = viewModel.closeButton as VMDButtonViewModel<VMDImageContent>
    VMDLifecycleView(viewModel) {
        // The padding comes after verticalScroll, so it sits inside the scrolled area and moves
        // with the content; the padding order is start, top, end and bottom.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp, 0.dp, 16.dp, 24.dp),
            Arrangement.spacedBy(16.dp)) {
            // A fixed 40 dp tap area that draws the button's image with its accessibility label as
            // the description.
            VMDButton(Modifier.size(40.dp), closeButton) { LocalImage(it.image, contentDescription = it.accessibilityLabel) }
            // The header text is bound to the view model's text component and uses the small
            // overline style.
            VMDText(viewModel.titleText, style = MaterialTheme.typography.overline)
            // The title and subtitle share the h4 style and the primary text colour, so they read
            // as one heading.
            Text(viewModel.title, color = AppColors.textPrimary(MaterialTheme.colors), style = MaterialTheme.typography.h4)
            Text(viewModel.subTitle, color = AppColors.textPrimary(MaterialTheme.colors), style = MaterialTheme.typography.h4)
            // The body message uses the secondary text colour in body1.
            Text(viewModel.message, color = AppColors.secondaryText(MaterialTheme.colors), style = MaterialTheme.typography.body1)
        }
    }
}
