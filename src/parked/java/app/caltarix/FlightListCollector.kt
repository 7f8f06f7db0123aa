package app.caltarix

import app.flight5.FlightViewData
import app.flight5.wrapFlight
import kotlinx.coroutines.flow.FlowCollector

class FlightListCollector constructor(
    private val collector: FlowCollector<List<FlightViewData>>
) : FlowCollector<FlightViewData> {

    override suspend fun emit(value: FlightViewData) {
        // Each flight replaces the list with a single wrapped element. Earlier flights are not
        // accumulated.
        val event = listOf(value.wrapFlight())
        collector.emit(event)
    }
}
