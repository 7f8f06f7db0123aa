/*
 * Handles each selected index that a picker emits. It stores the chosen country code as an
 * override in the debug settings store, or clears it, and then sends a text view model with the
 * entry's label downstream. PickerFlowCollector creates one of these for each collection, so the
 * preference is always written before the new label is emitted.
 */
package app.debug

import app.alerts.DebugFlagsRepository
import app.components3.PickerViewModel
import app.coroutines.AlertsHandlerImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDContentPickerItemViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.flow.FlowCollector
import proto.encoding.api.SharedPrefsStore

class CountryCodeCollector(
    private val downstream: FlowCollector<VMDTextViewModelImpl>,
    private val viewModel: DebugViewModel,
    private val picker: PickerViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The index goes straight into picker.elements, so it must be within the list's bounds.
        // For example, index 1 selects the "CA" entry.
        val index: Int = (value as Number).toInt()
        val identifier = (picker.elements[index] as VMDContentPickerItemViewModelImpl<*>).id
        val debugRepository = (viewModel.debugUseCase as AlertsHandlerImpl).debugRepository as DebugFlagsRepository
        // Both branches cast settings to SharedPrefsStore. Any other store type throws
        // ClassCastException before the label is emitted.
        val settings = debugRepository.settings
        // "NULL" stands for the sim card default, so the override is cleared
        if (identifier != "NULL") {
            (settings as SharedPrefsStore).putString("country_code_override_key", identifier)
        } else {
            (settings as SharedPrefsStore).remove("country_code_override_key")
        }
        val item = picker.elements[index] as VMDContentPickerItemViewModelImpl<*>
        // The label is built from the entry's own text content, so index 1 yields a text reading
        // "Canada (CA)".
        downstream.emit(
            picker.text((item.content as VMDTextContent).text)
        )
    }
}
