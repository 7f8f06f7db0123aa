package app.cache.apollo

import app.flight.adapter.FlightStatusConfigAdapter
import app.flight3.FlightStatusSearchConfigQuery
import r3.j
import v3.f_2

/**
 * Writes FlightStatusSearchConfigQuery.Data via FlightStatusConfigAdapter; StoreReadRef must read
 * the same shape.
 */
internal class StoreWriteRef :
    (f_2, j, FlightStatusSearchConfigQuery.Data) -> Unit {
    override fun invoke(
        writer: f_2,
        adapters: j,
        data: FlightStatusSearchConfigQuery.Data,
    ) {
        FlightStatusConfigAdapter.writeConfiguration(writer, adapters, data)
    }
}
