package app.privora

import app.flow.operators.PlaceholderTextFieldViewModel
import app.viewmodels.DateViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The delay-certificate search form: a flight number, a departure date and the find button. */
interface PrivoRaSearch : VMDViewModel {
    val descriptionText: VMDTextViewModel
    val flightNumberLabel: VMDTextViewModel
    val flightNumberField: PlaceholderTextFieldViewModel
    val departureDateLabel: VMDTextViewModel
    val departureDateField: DateViewModel
    val findButton: VMDButtonViewModel<*>
}
