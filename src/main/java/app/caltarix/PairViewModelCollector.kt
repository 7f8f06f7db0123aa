/*
 * Builds a FlightInfoViewModel? from each code-share pair through
 * viewModel.createFlightStatusNotAvailable and emits the result.
 */
package app.caltarix

import app.caltarix.viewmodel.FlightInfoViewModel
import kotlinx.coroutines.flow.FlowCollector

class PairViewModelCollector constructor(
    private val collector: FlowCollector<FlightInfoViewModel?>,
    private val viewModel: CaltaRixDetailViewModel
) : FlowCollector<Pair<Boolean?, String?>> {


    override suspend fun emit(value: Pair<Boolean?, String?>) {
        // The flag is taken with !!, so a null first value throws NullPointerException before
        // anything is emitted.
        val isCodeShare = value.first!!
        val data = value.second
        val flightTripEvent = viewModel.createFlightStatusNotAvailable(data, isCodeShare)
        collector.emit(flightTripEvent)
    }
}
