package caltarix.search

import app.host.ComposeHostUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.material.LocalTextStyle
import app.ui.button.SearchFieldContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.flow.operators.FlightSearchViewModel
import app.viewmodels.ErrorViewModel
import app.caltarix.detail.listItemContentRenderer
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleView
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDTextField
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

/**
 * Route 12, the flight search by number (written: the first commit holds no screen for it): the title and close
 * button, the number field after its "TS" helper, then the days and the results of the day picked (a placeholder
 * while the days load) and the error.
 */
@Composable
fun NumberSearchScreen(viewModel: NumberSearchViewModel) {
    VMDLifecycleView(viewModel) { Box {
        Column(Modifier.fillMaxSize().background(MaterialTheme.colors.background).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                VMDText(viewModel.title, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                VMDButton(viewModel = viewModel.closeButton) { LocalImage(it.image, contentDescription = it.accessibilityLabel) }
            }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The field's icon and its "TS" helper: the first commit's leading slot of the search field.
                val erase by viewModel.flightNumberField.eraseButtonViewModel.observeAsState()
                SearchFieldContent(viewModel.flightNumberField.observeAsState(), rememberUpdatedState(!erase.isHidden), LocalTextStyle.current)()
                VMDTextField(Modifier.weight(1f), viewModel.flightNumberField, singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                ComposeHostUtils.EraseButton(viewModel.flightNumberField)
            }
            FlightSearchContent(viewModel.resultsList)
            FlightSearchContent(viewModel.emptyState)
            ErrorContent(viewModel.errorMessage)
        }
        // A result's details open on the search's own navigation (route 14), over it.
        val navigation by viewModel.observeAsState()
        if (navigation.navigationRoute != null) app.di3.NavigationRouteContent(viewModel as app.destinations.ComposeState, 14)
    } }
}

/** A day picker and its flights: the days, the placeholder flight while loading, the results (or the no-result text). */
@Composable
fun FlightSearchContent(search: FlightSearchViewModel) {
    val vm by search.observeAsState()
    if (vm.isHidden) return
    val dates by search.datesList.observeAsState()
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        dates.elements.forEach { date ->
            VMDButton(viewModel = date.button) { content ->
                Text((content as VMDTextContent).text, fontWeight = if (date.identifier == vm.selectedDateId) FontWeight.Bold else FontWeight.Normal)
            }
        }
    }
    listOf(search.summaryList, search.resultsList).forEach { list ->
        val items by list.observeAsState()
        // The first commit's list rows (cards, or the no-result view), the placeholder list's shimmering; bounded, as
        // the screen scrolls.
        if (!items.isHidden) LazyColumn(Modifier.heightIn(max = 4000.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            this.items(items.elements.size, itemContent = listItemContentRenderer(items.elements, list === search.summaryList))
        }
    }
    ErrorContent(search.errorMessage)
}

/** An error's message and its retry button, unless hidden. */
@Composable
fun ErrorContent(error: ErrorViewModel) {
    val vm by error.observeAsState()
    if (vm.isHidden) return
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        VMDText(error.text)
        VMDButton(viewModel = error.button) { Text((it as? VMDTextContent)?.text.orEmpty()) }
    }
}
