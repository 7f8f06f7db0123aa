package app.cache.apollo

import app.flight.adapter.SearchFlightStatusDataAdapter
import r3.j
import v3.e_2

/**
 * Reads what ReviewWriteRef writes; callers must cast the untyped result.
 */
internal class ReviewReadRef : (e_2, j) -> Any? {
    override fun invoke(
        reader: e_2,
        adapters: j,
    ): Any? {
        return SearchFlightStatusDataAdapter.readSearchFlightStatus(reader, adapters)
    }
}
