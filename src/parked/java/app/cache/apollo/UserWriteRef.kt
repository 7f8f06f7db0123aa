package app.cache.apollo

import app.flight.adapter.DelayedFlightsAdapter
import app.flight3.DelayedFlightsQuery
import r3.j
import v3.f_2

/**
 * Writes DelayedFlightsQuery.DelayedFlightsData via DelayedFlightsAdapter; UserReadRef must read
 * the same shape.
 */
internal class UserWriteRef :
    (f_2, j, DelayedFlightsQuery.DelayedFlightsData) -> Unit {
    override fun invoke(
        writer: f_2,
        adapters: j,
        data: DelayedFlightsQuery.DelayedFlightsData,
    ) {
        DelayedFlightsAdapter.writeDelayedFlights(writer, adapters, data)
    }
}
