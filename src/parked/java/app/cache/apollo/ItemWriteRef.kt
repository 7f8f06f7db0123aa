package app.cache.apollo

import app.flight.adapter.AlertsAdapter
import app.flight3.AlertsQuery
import r3.j
import v3.f_2

/**
 * Writes AlertsQuery.Data via AlertsAdapter; ItemReadRef reads this format back.
 */
internal class ItemWriteRef :
    (f_2, j, AlertsQuery.Data) -> Unit {
    override fun invoke(
        writer: f_2,
        adapters: j,
        data: AlertsQuery.Data,
    ) {
        AlertsAdapter.writeAlerts(writer, adapters, data)
    }
}
