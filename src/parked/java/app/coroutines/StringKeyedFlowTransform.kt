package app.coroutines

import app.flight5.FlightViewData
import app.flow3.mapSuspending
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class StringKeyedFlowTransform(
    private val notifier: FlightNotifier,
    private val flight: FlightViewData
) {

    /**
     * The value is the device id; each followed-flights result is mapped against this flight,
     * suspending until the inner flow completes.
     */
    suspend fun transform(
        collector: FlowCollector<Result<List<FlightsQuery.Data.Flights.Result>?>>,
        value: String
    ) {
        val deviceId = value
        val innerFlow = notifier.caltaRixRepository.observeFollowedFlights(deviceId)
        collector.emitAll(
            innerFlow.mapSuspending(
                FirstMatchFinder(
                    notifier,
                    flight
                )
            )
        )
    }
}
