package app.caltarix

import app.caltarix.viewmodel.FlightStatusInfoViewModel
import kotlinx.coroutines.flow.FlowCollector

class PairViewModelCollector constructor(
    private val collector: FlowCollector<FlightStatusInfoViewModel?>,
    private val viewModel: CaltaRixDetailViewModel
) : FlowCollector<Pair<Boolean?, String?>> {


    override suspend fun emit(value: Pair<Boolean?, String?>) {
        // The code-share flag must be present here, because a null first throws
        // NullPointerException. A null carrier name is passed through.
        val isCodeShare = value.first!!
        val data = value.second
        val data1 = CaltaRixDetailViewModel.INITIAL_VALUE
        val flightTripEvent = viewModel.createFlightStatusNotAvailable(data, isCodeShare)
        collector.emit(flightTripEvent)
    }
}
