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
import app.flight.FlightDetailsContent
import app.flight.FlightDetailsSideContent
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

/** A leg: its date and status, designator, departure, duration and arrival. */
@Composable
fun FlightDetailsLayout(viewModel: FlightDetailsContent) = with(viewModel) {
    val style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.textPrimary)
    Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(4.dp)) {
        Text(listOfNotNull(header.date, header.extraDays, header.statusIndicator, header.statusFlightIndicator).joinToString(" · "), style = style)
        FlightDesignatorCard.showDesignatorCard(flightDesignatorAndCarrier, enabled = false)
        Endpoint(departure)
        Text(durationTime, style = style)
        Endpoint(arrival)
    }
}

/** One end of a leg: city and airport, the time shown with its label, the scheduled time with its label, terminal and gate. */
@Composable
private fun Endpoint(side: FlightDetailsSideContent) {
    val style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.textPrimary)
    Text("${side.city} (${side.airportCode})", style = textStyle(TextStyleKey.TEXT_MD, MaterialTheme.colors.textPrimary))
    Text(listOfNotNull(side.hour.text, side.hour.time, side.extraDay).joinToString(" "), style = style)
    side.hourExtraInfo.time?.let { Text(listOfNotNull(side.hourExtraInfo.text, it).joinToString(" "), style = style) }
    listOfNotNull(side.terminal, side.gate).takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(" · "), style = style) }
}
