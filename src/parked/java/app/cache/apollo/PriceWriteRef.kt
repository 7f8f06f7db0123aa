package app.cache.apollo

import app.flight.adapter.FlightStatusFlightAdapter
import app.flight3.FlightStatusFlightQuery
import r3.j
import v3.f_2

/**
 * Writes FlightStatusFlightQuery.Data via FlightStatusFlightAdapter; PriceReadRef must read the
 * same shape.
 */
internal class PriceWriteRef :
    (f_2, j, FlightStatusFlightQuery.Data) -> Unit {
    override fun invoke(
        writer: f_2,
        adapters: j,
        data: FlightStatusFlightQuery.Data,
    ) {
        FlightStatusFlightAdapter.writeFlightStatusFlight(writer, adapters, data)
    }
}
