package app.coroutines

import app.flow3.transformFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import notify.model.GeoPoint

/**
 * Suspends until the search config flow completes; a null geoPoint is passed to every mapping.
 */
internal suspend fun FlightRepository.processFlow(geoPoint: GeoPoint?, collector: FlowCollector<Any?>) {
    // Forwards the search config flow, mapped with the given location, to the collector.
    collector.emitAll(
        observeFlights().transformFlow { MapRequestCollector(this, geoPoint)(it) }
    )
}
