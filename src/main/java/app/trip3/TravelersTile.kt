package app.trip3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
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
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/**
 * The travelers tile (`TravelersSection`): its class title, then a row a traveler, whose tap opens or closes the
 * traveler's details, as the first commit's `SeatTimelineScreens.renderSeatTimelineTile` (parked: its theme's colour
 * roles are missing) draws them: seats, included meals (a meal to choose opens its link), paid services, bags, and the
 * seat, baggage and meal offers, whose buttons open their links.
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
    val style = textStyle(TextStyleKey.FOOTNOTE, AppColors.textPrimary(MaterialTheme.colors))
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        VMDText(traveler.name.fullNameText, Modifier.fillMaxWidth().clickable { traveler.toggleExpanded() }
            .semantics { selected = traveler.expanded }, style = textStyle(TextStyleKey.BODY, AppColors.textPrimary(MaterialTheme.colors), FontWeight.W510))
        if (!traveler.expanded) return@Column
        traveler.travelers?.let { seats ->
            VMDText(seats.title, style = style)
            seats.seats.forEach { Text("${it.departure} ${it.destination} ${it.seat}", style = style) }
            seats.editButton?.let { VMDButton(viewModel = it) { content -> LocalImage(content.image) } }
        }
        (traveler.meals as List<IncludedMeal>?)?.forEach { meal ->
            Row(Modifier.clickable(enabled = meal.tapAction != null) { meal.tapAction?.invoke() }) {
                VMDText(meal.title, style = style)
                meal.description?.let { VMDText(it, Modifier.padding(start = 8.dp), style = style) }
            }
        }
        (traveler.paidSsrs as List<PaidSsr>?)?.forEach { Row { VMDText(it.title, style = style); VMDText(it.count, Modifier.padding(start = 8.dp), style = style) } }
        (traveler.list.elements as List<RowGroupContent>).flatMap { it.rows }.forEach { Row { VMDText(it.name, style = style); Text(it.count, Modifier.padding(start = 8.dp), style = style) } }
        listOfNotNull(traveler.seatInfo, traveler.checkedBaggageInfo, traveler.mealInfo).forEach { box ->
            VMDText(box.descriptionText, Modifier.padding(top = 8.dp), style = style)
            VMDButton(Modifier.padding(top = 4.dp), box.button) { Text(it.text, style = style) }
        }
    }
}
