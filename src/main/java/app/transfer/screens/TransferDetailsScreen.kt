/*
 * Renders a transfer view model as one scrolling column. The fixed texts are read straight from
 * the view model, while the item list is observed as state, so the rows are redrawn whenever the
 * view model publishes a new list. Each item adds an icon-and-title row with its text below, and
 * the column spaces every child 8 dp apart.
 */
package app.transfer.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.textStyle
import app.ui.CloseButton
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent

/**
 * A transfer's details (route TransferDetails): close button, headline, subtitle, date, the meeting-point and
 * representative rows (icon, title, text, as the parked AppUtils.TransferInfoCard draws one), then the footer. Written:
 * the first commit's TransferDetailsContent is nowhere.
 */
@Suppress("UNCHECKED_CAST") // the close button is an image button (createCloseButtonViewModel)
@Composable
internal fun TransferDetailsScreen(viewModel: TransferViewModel) {
    // Observed state: a new list recomposes this screen, and an empty list draws no rows between
    // the date and the footer.
    val items = viewModel.items.observeAsState()
    // One primary text color serves every text here; it is taken from the current Material colors,
    // so it follows the theme.
    val textColor = AppColors.textPrimary(MaterialTheme.colors)
    // Scroll comes before padding in the chain, so the 16 dp padding scrolls with the content
    // instead of staying fixed.
    Column(
        Modifier.fillMaxSize().background(AppColors.surface(MaterialTheme.colors)).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        CloseButton(viewModel.closeButton as VMDButtonViewModel<VMDImageContent>, Modifier.size(32.dp))
        VMDText(viewModel.headline, style = textStyle(TextStyleKey.TITLE2, textColor, FontWeight.W510))
        VMDText(viewModel.subtitle, style = textStyle(TextStyleKey.BODY, textColor))
        VMDText(viewModel.detail, style = textStyle(TextStyleKey.FOOTNOTE, textColor))
        // Each item adds two children to the column, the row and then its text, so the 8 dp
        // spacing also separates the text from its row.
        items.value.elements.forEach { item ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The icon is fixed at 16 dp and centered vertically against the title beside it.
                VMDImage(item.icon, Modifier.size(16.dp))
                VMDText(item.title, style = textStyle(TextStyleKey.CAPTION1_EMPHASIZED, textColor, FontWeight.W510))
            }
            VMDText(item.text, style = textStyle(TextStyleKey.FOOTNOTE, textColor))
        }
        // The footer follows the last item's text, or the date when the list is empty.
        VMDText(viewModel.footer, style = textStyle(TextStyleKey.FOOTNOTE, textColor))
    }
}
