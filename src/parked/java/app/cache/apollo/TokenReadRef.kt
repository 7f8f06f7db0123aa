package app.cache.apollo

import app.flight.adapter.CurrentTripQueryAdapter
import r3.j
import v3.e_2

/**
 * Reads what TokenWriteRef writes; callers must cast the untyped result.
 */
internal class TokenReadRef : (e_2, j) -> Any? {
    override fun invoke(
        reader: e_2,
        adapters: j,
    ): Any? {
        return CurrentTripQueryAdapter.readCurrentTrip(reader, adapters)
    }
}
