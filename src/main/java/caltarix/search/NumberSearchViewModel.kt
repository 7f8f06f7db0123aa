package caltarix.search

import app.flow.operators.FlightSearchViewModel
import app.flow.operators.PlaceholderTextFieldViewModel
import app.viewmodels.ErrorViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationViewModel

/** The flight search by flight number: the number, the day's choice (emptyState), its results, a placeholder while the days load. */
interface NumberSearchViewModel : VMDNavigationViewModel {
    val title: VMDTextViewModel
    val closeButton: VMDButtonViewModel<VMDImageContent>
    val flightNumberField: PlaceholderTextFieldViewModel
    val resultsList: FlightSearchViewModel
    val emptyState: FlightSearchViewModel
    val errorMessage: ErrorViewModel
}
