/*
 * Turns a validity flag into an error label. A valid value emits null downstream, and an invalid
 * one emits a picker text holding the localized invalid-country message.
 */
package app.newsletter

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.components3.PickerViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.strings.StringKey

class CountryErrorMapper(
    val downstream: FlowCollector<VMDTextViewModelImpl?>,
    val picker: PickerViewModel,
    val newsletterViewModel: NewsletterViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val error = if (value) {
            // A null emission clears any error label shown.
            null
        } else {
            picker.text(newsletterViewModel.localizer.get(StringKey.COUNTRY_INVALID))
        }
        downstream.emit(error)
    }
}
