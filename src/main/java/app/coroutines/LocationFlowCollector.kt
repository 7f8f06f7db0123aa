/*
 * Turns each location sample into a new flow from NearbyAirportsEmitter for this repository and
 * emits all of it; the sample itself is not read.
 */
package app.coroutines

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import notify.model.LocationSample

class LocationFlowCollector(val repository: FlightRepository) : suspend (FlowCollector<Any?>, LocationSample) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, sample: LocationSample) {
        collector.emitAll(flow(NearbyAirportsEmitter(repository)))
    }
}
