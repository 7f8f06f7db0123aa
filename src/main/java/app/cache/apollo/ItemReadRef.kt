/*
 * Exposes AlertsAdapter.readAlerts as a (JsonReader, CustomScalarAdapters) function value and
 * passes the value it returns back unchanged as Any?.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.flight.adapter.AlertsAdapter

internal class ItemReadRef :
    (JsonReader, CustomScalarAdapters) -> Any? {
    override fun invoke(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): Any? {
        return AlertsAdapter.readAlerts(reader, adapters)
    }
}
