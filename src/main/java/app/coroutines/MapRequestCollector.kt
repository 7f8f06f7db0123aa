/*
 * Turns a search-configuration answer into a search result for the stored location by passing the
 * configuration's airports to FlightRepository.buildSearchResult.
 */
package app.coroutines

import app.flight3.FlightStatusSearchConfigQuery
import app.model.FlightData
import notify.model.GeoPoint

class MapRequestCollector(
    val owner: FlightRepository,
    val request: GeoPoint?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val flightData = value as FlightData
        // The value must be that configuration result, or the cast throws.
        val config = flightData as FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result
        val airports = config.airports
        return FlightRepository.buildSearchResult(airports, config, true, request)
    }
}
