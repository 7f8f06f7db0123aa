/*
 * Renders a layover row from a FlightLayoverContent, reading its icon, text and duration on each
 * composition.
 */
package app.flight

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.typography.TextStyleKey
import app.typography.textPrimary
import app.typography.textStyle
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage

/** An itinerary's layover row (the item of a [LayoverItem]): its icon, its text and its duration. */
@Composable
fun ContentItem(viewModel: FlightLayoverContent) {
    // The style is built once and passed to both texts, so the description and the duration share
    // the same size and colour.
    val style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.textPrimary)
    Row(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
        LocalImage(viewModel.icon)
        // Weight 1f gives the text all width left after the icon and duration, which pushes the
        // duration to the row's end.
        Text(viewModel.text, Modifier.weight(1f), style = style)
        // This text has no weight, so it keeps its natural width.
        Text(viewModel.duration, style = style)
    }
}
