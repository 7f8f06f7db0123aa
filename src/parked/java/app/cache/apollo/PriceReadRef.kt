package app.cache.apollo

import app.flight.adapter.FlightStatusFlightAdapter
import r3.j
import v3.e_2

/**
 * Reads what PriceWriteRef writes; callers must cast the untyped result.
 */
internal class PriceReadRef : (e_2, j) -> Any? {
    override fun invoke(
        reader: e_2,
        adapters: j,
    ): Any? {
        return FlightStatusFlightAdapter.readFlightStatusFlight(reader, adapters)
    }
}
