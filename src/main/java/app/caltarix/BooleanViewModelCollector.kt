/*
 * Adapts a Boolean flow to a flow of CaltaRixViewModel? values: each Boolean goes through
 * viewModel.createFlightStatusInfo and the result is emitted downstream.
 */
package app.caltarix

import app.caltarix.viewmodel.CaltaRixViewModel
import kotlinx.coroutines.flow.FlowCollector

class BooleanViewModelCollector constructor(
    private val collector: FlowCollector<CaltaRixViewModel?>,
    private val viewModel: CaltaRixDetailViewModel
) : FlowCollector<Boolean> {


    override suspend fun emit(value: Boolean) {
        val flightTripEvent = viewModel.createFlightStatusInfo(value)
        collector.emit(flightTripEvent)
    }
}
