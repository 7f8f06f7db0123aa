package app.itinerary

import app.host.ComposeHostUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.material.LocalTextStyle
import app.ui.button.SearchFieldContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.caltarix.search.CaltaRixViewModel
import app.flow.operators.PlaceholderTextFieldViewModel
import caltarix.search.ErrorContent
import caltarix.search.FlightSearchContent
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleView
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDTextField

/**
 * Route 11, the flight search by route (written from its view model after the first commit's
 * CaltaRixItinerarySearchContent, decompiled in the parked UiHelper.kt): the title and close button, the
 * departure field and, once the departure is chosen, the arrival field in a bordered box, then the airport rows
 * of the step and the days and flights of the route.
 */
@Composable
fun ItinerarySearchScreen(viewModel: ItinerarySearchViewModelImpl) {
    VMDLifecycleView(viewModel) { Box {
        val vm by viewModel.observeAsState()
        Column(Modifier.fillMaxSize().background(MaterialTheme.colors.background).verticalScroll(rememberScrollState()).padding(top = 16.dp)) {
            Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                VMDText(viewModel.searchChoiceTitleViewModel, Modifier.align(Alignment.Center).padding(horizontal = 48.dp), fontWeight = FontWeight.Bold)
                VMDButton(viewModel = viewModel.closeButtonView, modifier = Modifier.align(Alignment.CenterEnd)) {
                    LocalImage(it.image, contentDescription = it.accessibilityLabel)
                }
            }
            Spacer(Modifier.height(34.dp))
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).border(1.dp, MaterialTheme.colors.onSurface, RoundedCornerShape(11.dp))) {
                SearchField(viewModel.departureTextField)
                AnimatedVisibility(vm.state != ItinerarySearchState.DEPARTURE_SEARCH) { SearchField(viewModel.arrivalTextField) }
            }
            Column(Modifier.padding(16.dp)) {
                AirportRows(viewModel.searchListViewModel)
                FlightSearchContent(viewModel.searchResultsViewModel)
            }
        }
        // A result's details open on the search's own navigation (route 14), over it.
        if (vm.navigationRoute != null) app.di3.NavigationRouteContent(viewModel, 14)
    } }
}

/** A field with its icon, its text and its erase button. */
@Composable
private fun SearchField(field: PlaceholderTextFieldViewModel) {
    Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icon is the first commit's leading slot, in the primary colour while the erase button shows.
        val erase by field.eraseButtonViewModel.observeAsState()
        SearchFieldContent(field.observeAsState(), rememberUpdatedState(!erase.isHidden), LocalTextStyle.current)()
        VMDTextField(Modifier.weight(1f), field, singleLine = true)
        ComposeHostUtils.EraseButton(field)
    }
}

/** The step's rows: section headers, airports (a tap chooses one) and the no-result text; the placeholder rows while
 * the airports load; the error. */
@Composable
private fun AirportRows(search: CaltaRixViewModel) {
    val rows by search.nearYouList.observeAsState()
    val placeholders by search.allCitiesList.observeAsState()
    listOf(rows, placeholders).filter { !it.isHidden }.flatMap { it.elements }.forEach { row ->
        when (row) {
            is HeaderContent -> VMDText(row.text, Modifier.padding(top = 12.dp), fontWeight = FontWeight.Bold)
            is AirportContent -> Column(Modifier.fillMaxWidth().clickable { row.tapAction() }.padding(vertical = 8.dp)) {
                VMDText(row.location)
                VMDText(row.airportCode)
            }
            is EmptyView -> VMDText(row.content.text)
        }
    }
    ErrorContent(search.errorComponent)
}
