/*
 * Maps a Boolean flow to optional text. True emits a new text view model holding the string that
 * viewModel.i18n returns for FLIGHT_TRACKER_TRIP_DETAIL_DELAYED_REASON_CAN_BE_CHANGED, built on
 * viewModel's coroutine scope; false emits null.
 */
package app.caltarix

import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import kotlinx.coroutines.flow.FlowCollector

class DelayedReasonTextCollector constructor(
    private val collector: FlowCollector<VMDTextViewModelImpl?>,
    private val viewModel: CaltaRixDetailViewModel
) : FlowCollector<Boolean> {


    override suspend fun emit(value: Boolean) {
        // A fresh text view model is created for every true value.
        val flightTripEvent: VMDTextViewModelImpl? = if (value) VMDComponents.Text.withContent(
            viewModel.i18n[StringKey.FLIGHT_TRACKER_TRIP_DETAIL_DELAYED_REASON_CAN_BE_CHANGED],
            viewModel.coroutineScope
        ) else null
        collector.emit(flightTripEvent)
    }
}
