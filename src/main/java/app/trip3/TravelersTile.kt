package app.trip3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.certificate.SeatTimelineScreens
import app.content.IncludedMeal
import app.content.ListSectionViewModel
import app.content.PaidSsr
import app.content.RowGroupContent
import app.content.SearchResultsViewModel
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.textStyle
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/**
 * The travelers tile (`TravelersSection`): its class title, then a row a traveler: its name, whose tap opens or closes
 * the traveler's details, and the legend of its bags. The details are the first commit's `SeatTimelineScreens` cards:
 * seats, included meals (a meal to choose opens its link), paid services, bags, and the seat, baggage and meal offers,
 * whose buttons open their links. (The first commit's own row, `renderExpandableSeatItem`, opens on the seats only and
 * hides the name from the semantics.)
 */
@Composable
internal fun TravelersTile(section: ListSectionViewModel) {
    val state by section.observeAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        state.title?.let { VMDText(it, style = textStyle(TextStyleKey.CAPTION1_EMPHASIZED, AppColors.textPrimary(MaterialTheme.colors), FontWeight.W510)) }
        state.list.elements.forEach { TravelerRow(it as SearchResultsViewModel) }
    }
}

@Suppress("UNCHECKED_CAST") // the traveler's lists hold the first commit's content types
@Composable
private fun TravelerRow(viewModel: SearchResultsViewModel) {
    val traveler by viewModel.observeAsState()
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        VMDText(traveler.name.fullNameText, Modifier.fillMaxWidth().clickable { traveler.toggleExpanded() }
            .semantics { selected = traveler.expanded }, style = textStyle(TextStyleKey.BODY, AppColors.textPrimary(MaterialTheme.colors), FontWeight.W510))
        SeatTimelineScreens.renderLegendGroups(viewModel = traveler)
        if (!traveler.expanded) return@Column
        traveler.travelers?.let { SeatTimelineScreens.renderSeatDetails(seatData = it) }
        (traveler.meals as List<IncludedMeal>?)?.forEach { SeatTimelineScreens.renderClickableInfoRow(it) }
        (traveler.paidSsrs as List<PaidSsr>?)?.forEach { SeatTimelineScreens.renderInfoCard(it) }
        (traveler.list.elements as List<RowGroupContent>).forEach { SeatTimelineScreens.renderItemsColumn(rowGroup = it) }
        listOfNotNull(traveler.seatInfo, traveler.checkedBaggageInfo, traveler.mealInfo).forEach { SeatTimelineScreens.renderHeaderCard(headerData = it) }
    }
}
