package app.cache.apollo

import app.flight.adapter.FlightStatusConfigAdapter
import r3.j
import v3.e_2

/**
 * Reads what StoreWriteRef writes; callers must cast the untyped result.
 */
internal class StoreReadRef : (e_2, j) -> Any? {
    override fun invoke(
        reader: e_2,
        adapters: j,
    ): Any? {
        return FlightStatusConfigAdapter.readConfiguration(reader, adapters)
    }
}
