/*
 * Extends the library picker with four named properties: validation state, an optional error
 * label, a selection label and optional accessibility text. Each property is backed by a delegate
 * that emit creates for this view model and its scope. The same delegates are added to
 * propertyMapping under their Kotlin property names, so lookups by name reach them as well as the
 * inherited ones.
 */
package app.components3

import com.dralanor.trikot.viewmodels.declarative.components.VMDPickerItemViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDPickerViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope

class PickerViewModel(
        coroutineScope: CoroutineScope,
        val items: List<VMDPickerItemViewModel>,
        initialSelectedId: String? = null,
        initialSelectionLabel: VMDTextViewModel = VMDComponents.Text.empty(coroutineScope),
        accessibilityLabel: String? = null
) : VMDPickerViewModelImpl<VMDPickerItemViewModel>(coroutineScope, items, initialSelectedId) {

    /**
     * The delegate is kept as a field so propertyMapping can expose the exact object that backs
     * state. The initial value is VALIDATED.
     */
    private val stateDelegate = emit(PickerState.VALIDATED, this, coroutineScope)
    var state: PickerState by stateDelegate

    /**
     * The explicit type argument is needed because a bare null would give emit no usable type for
     * later assignments.
     */
    private val errorLabelDelegate = emit<VMDTextViewModel?>(null, this, coroutineScope)
    var errorLabel: VMDTextViewModel? by errorLabelDelegate

    private val selectionLabelDelegate = emit(initialSelectionLabel, this, coroutineScope)
    var selectionLabel: VMDTextViewModel by selectionLabelDelegate

    private val accessibilityLabelDelegate = emit(accessibilityLabel, this, coroutineScope)
    var accessibilityLabel: String? by accessibilityLabelDelegate

    /**
     * This map is rebuilt on every read. It copies the inherited map and adds four entries keyed
     * by name, for example "state". A key that matches an inherited one replaces that entry.
     */
    override val propertyMapping: Map<String, VMDFlowProperty<*>>
        get() {
            val mapping = super.propertyMapping.toMutableMap()
            mapping[::state.name] = stateDelegate
            mapping[::errorLabel.name] = errorLabelDelegate
            mapping[::selectionLabel.name] = selectionLabelDelegate
            mapping[::accessibilityLabel.name] = accessibilityLabelDelegate
            return mapping
        }
}
