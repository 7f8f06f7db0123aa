package app.components3

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextFieldViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent

enum class TextFieldState { DEFAULT, ERROR }

enum class PickerState { VALIDATED, ERROR }

/** A form text field: its label, its state with the state's icon and message, and an optional button beside the label. */
interface ViewModelText : VMDTextFieldViewModel {
    val label: VMDTextViewModel?
    val state: TextFieldState
    val stateIcon: VMDImageViewModel?
    val errorLabel: VMDTextViewModel?
    val labelIcon: VMDButtonViewModel<out VMDContent>?
    fun onFocusChanged(isFocused: Boolean)
    /** Set by the field's enabled-state effect (`app/ui/button/EnabledStateLambda`). */
    override var isEnabled: Boolean
}
