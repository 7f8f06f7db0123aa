/*
 * Exposes AlertsAdapter.writeAlerts as a function value typed to AlertsQuery.Data, so other query
 * results cannot be passed in, while ItemReadRef reads through the same adapter.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.flight.adapter.AlertsAdapter
import app.flight3.AlertsQuery

internal class ItemWriteRef :
    (JsonWriter, CustomScalarAdapters, AlertsQuery.Data) -> Unit {
    override fun invoke(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        data: AlertsQuery.Data,
    ) {
        AlertsAdapter.writeAlerts(writer, adapters, data)
    }
}
