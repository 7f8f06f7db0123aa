/*
 * Base view model for an arrival form section that holds a label, a date picker field and an
 * invalid-date error as observable flow properties. Each property is created lazily from an
 * initializer that receives the optional starting value, this view model and its scope. The
 * delegated getters read through those same lazy holders. The property mapping adds the three
 * entries to the parent's mapping and is built once, on first access.
 */
package app.passport

import app.components3.DateBaseViewModel as DatePickerFieldViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import caltarix.ui.PropertyInitializer
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
abstract class ArrivalFormViewModel(
    arrivalLabel: VMDTextViewModel? = null,
    arrivalDatePickerField: DatePickerFieldViewModel? = null,
    invalidArrivalDateError: VMDTextViewModel? = null,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), SectionViewModel {

    /**
     * The lazy holders leave each flow property uncreated until a getter or the mapping first
     * needs it.
     */
    private val arrivalLabelProperty = lazy(AdapterHelpers(arrivalLabel, this, coroutineScope, 0))

    private val arrivalDatePickerFieldProperty =
        lazy(PropertyInitializer(arrivalDatePickerField, this, coroutineScope, 19))

    private val invalidArrivalDateErrorProperty =
        lazy(AdapterHelpers(invalidArrivalDateError, this, coroutineScope, 1))

    val arrivalLabel: VMDTextViewModel by arrivalLabelProperty.value as VMDFlowProperty<VMDTextViewModel>

    val arrivalDatePickerField: DatePickerFieldViewModel by
        arrivalDatePickerFieldProperty.value as VMDFlowProperty<DatePickerFieldViewModel>

    val invalidArrivalDateError: VMDTextViewModel by
        invalidArrivalDateErrorProperty.value as VMDFlowProperty<VMDTextViewModel>

    final override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        withArrivalProperties()
    }

    fun withArrivalProperties(): LinkedHashMap<String, VMDFlowProperty<*>> {
        // Copies the parent mapping first and then adds the three arrival entries, so each
        // replaces any parent entry with the same name.
        return LinkedHashMap(super.propertyMapping).apply {
            put("arrivalLabel", this@ArrivalFormViewModel.arrivalLabelProperty.value as VMDFlowProperty<*>)
            put("arrivalDatePickerField", this@ArrivalFormViewModel.arrivalDatePickerFieldProperty.value as VMDFlowProperty<*>)
            put("invalidArrivalDateError", this@ArrivalFormViewModel.invalidArrivalDateErrorProperty.value as VMDFlowProperty<*>)
        }
    }
}
