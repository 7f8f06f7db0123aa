package app.cache.apollo

import app.flight.adapter.AlertsAdapter
import r3.j
import v3.e_2

/**
 * Reads what ItemWriteRef writes; callers must cast the untyped result.
 */
internal class ItemReadRef :
    (e_2, j) -> Any? {
    override fun invoke(
        reader: e_2,
        adapters: j,
    ): Any? {
        return AlertsAdapter.readAlerts(reader, adapters)
    }
}
