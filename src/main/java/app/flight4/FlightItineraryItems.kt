package app.flight4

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
import androidx.compose.ui.unit.dp
import app.flight.ExpandableViewModel
import app.flight.FlightHeaderContent
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.lansano.otpublishers.headless.UI.DataModels.placeholder
import app.flight.FlightStatusReasonContent
import app.typography.TextStyleKey
import app.typography.textPrimary
import app.typography.textStyle
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty

/** The itinerary's expandable row was tapped: the content expands or collapses (its published isExpanded flips). */
@Suppress("UNCHECKED_CAST")
fun ExpandableViewModel.onClicked() = (propertyMapping.getValue("isExpanded") as VMDFlowProperty<Boolean>).let { it.value = !it.value }

/** A leg's status reason: its title and text, then the leg's departure and arrival cities either side of the arrow. */
@Composable
fun FlightSummaryContainer(viewModel: FlightStatusReasonContent) {
    val style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.textPrimary)
    Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(4.dp)) {
        Text(viewModel.title, style = textStyle(TextStyleKey.TEXT_MD, MaterialTheme.colors.textPrimary))
        if (viewModel.reason.isNotEmpty()) Text(viewModel.reason, style = style)
        viewModel.flightInfo?.let { info ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(info.departureCity, style = style)
                LocalImage(info.arrowIcon)
                Text(info.arrivalCity, style = style)
            }
        }
    }
}

/** A leg's header (the first commit's composable is obfuscated): its date and extra days, then its status icon and texts in the status colour. */
@Composable
fun FlightDetailsHeader(header: FlightHeaderContent, loading: Boolean) {
    val style = textStyle(TextStyleKey.TEXT_SM, statusColor(header.style, MaterialTheme.colors.textPrimary))
    Row(Modifier.placeholder(loading, PlaceholderHighlight.shimmer()), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
        Text(listOfNotNull(header.date, header.extraDays).joinToString(" "), style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.textPrimary))
        header.statusIcon?.let { LocalImage(it) }
        Text(listOfNotNull(header.statusIndicator, header.statusFlightIndicator).joinToString(" · "), style = style)
    }
}
