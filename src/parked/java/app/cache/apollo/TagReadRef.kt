package app.cache.apollo

import app.flight.adapter.FollowedFlightsAdapter
import r3.j
import v3.e_2

/**
 * Reads what TagWriteRef writes; callers must cast the untyped result.
 */
internal class TagReadRef : (e_2, j) -> Any? {
    override fun invoke(reader: e_2, adapters: j): Any? {
        return FollowedFlightsAdapter.readFollowedFlights(reader, adapters)
    }
}
