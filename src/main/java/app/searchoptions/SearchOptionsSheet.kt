/*
 * Draws the search options sheet as a full-width column: a header row with the bold title and an
 * image close button, then the view model's option buttons.
 */
package app.searchoptions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/** The CaltaRixSearchOptions route (written: the first commit holds no screen for it): title, close, the search types. */
@Composable
fun SearchOptionsSheet(viewModel: SearchOptionsViewModel) {
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colors.background).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight lets the title fill the row, so the close button sits at its end.
            VMDText(viewModel.title, Modifier.weight(1f), fontWeight = FontWeight.Bold)
            // The close icon uses the button content's accessibility label as its content
            // description.
            VMDButton(viewModel = viewModel.closeButton) { LocalImage(it.image, contentDescription = it.accessibilityLabel) }
        }
        // Options are drawn in list order, each stretched to full width with its text as the
        // label.
        viewModel.options.forEach { option -> VMDButton(Modifier.fillMaxWidth(), option) { Text(it.text) } }
    }
}
