package app.coroutines

import app.flight3.FlightStatusSearchConfigQuery
import app.flow.mapResult
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import notify.model.GeoPoint

/** The flight-status search configuration's answer as the configuration it holds. */
class SearchConfigMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        (value as FlightStatusSearchConfigQuery.Data).flightStatusSearchConfiguration.result
}

/** Emits the user's location: null at once, then where the device is. */
class NearbyAirportsEmitter(val repository: FlightRepository) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(repository.getMappedUserCurrentLocationFlow())
    }
}
