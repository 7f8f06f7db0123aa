/*
 * Treats the incoming string as a device id and, for each emission of that device's followed
 * flights, forwards a success holding the flight FirstMatchFinder returns.
 */
package app.coroutines

import app.flight5.FlightViewData
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class StringKeyedFlowTransform(
    private val notifier: FlightNotifier,
    private val flight: FlightViewData
) {

    suspend fun transform(
        collector: FlowCollector<Result<FlightViewData>>,
        value: String
    ) {
        val deviceId = value
        val innerFlow = notifier.followedFlights(deviceId)
        // emitAll suspends until the followed-flights flow completes.
        collector.emitAll(
            innerFlow.map {
                // The first commit's FirstMatchFinder (it never suspends); no match keeps the flight as given.
                Result.Success(FirstMatchFinder(
                    null, notifier,
                    flight
                ).invoke(it, null) as FlightViewData? ?: flight)
            }
        )
    }
}
