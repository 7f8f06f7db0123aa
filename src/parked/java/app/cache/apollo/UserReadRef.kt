package app.cache.apollo

import app.flight.adapter.DelayedFlightsAdapter
import r3.j
import v3.e_2

/**
 * Reads what UserWriteRef writes; callers must cast the untyped result.
 */
internal class UserReadRef : (e_2, j) -> Any? {
    override fun invoke(
        reader: e_2,
        adapters: j,
    ): Any? {
        return DelayedFlightsAdapter.readDelayedFlights(reader, adapters)
    }
}
