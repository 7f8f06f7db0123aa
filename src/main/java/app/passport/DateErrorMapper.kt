/*
 * Maps each WhenDates emission to an optional error text. It emits the localised date error when
 * the departure is later than the arrival, and otherwise it emits null, so the downstream error is
 * cleared.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.flow.FlowCollector
import app.strings.StringKey

internal class DateErrorMapper(
    private val collector: FlowCollector<VMDTextViewModelImpl?>,
    private val viewModelBuilder: TripViewModel.DateSectionViewModel,
    private val viewModel: PassportAndRequirementViewModel
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null arrival never produces an error, and equal dates produce none either, because the
        // comparison is strict.
        val dates = value as WhenDates
        val arrivalDate = dates.arrival
        val departureDate = dates.departure
        // An error text is only shown when the departure comes after the arrival
        val error = if (arrivalDate != null && departureDate > arrivalDate){
            viewModelBuilder.text(viewModel.i18N.get(StringKey.PASSPORT_REQUIREMENTS_DATE_ERROR))
        } else null
        collector.emit(error)
    }
}
