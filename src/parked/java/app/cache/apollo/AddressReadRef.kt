package app.cache.apollo

import app.flight.adapter.FlightStatusQueryAdapter
import r3.j
import v3.e_2

/**
 * Reads what AddressWriteRef writes; callers must cast the untyped result.
 */
internal class AddressReadRef : (e_2, j) -> Any? {
    override fun invoke(reader: e_2, adapters: j): Any? {
        return FlightStatusQueryAdapter.readSearchResult(reader, adapters)
    }
}
