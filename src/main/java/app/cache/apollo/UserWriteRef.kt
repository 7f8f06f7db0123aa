/*
 * Adapts DelayedFlightsAdapter.toJson to a function taking the nested
 * DelayedFlightsQuery.DelayedFlightsData type, as the write side of UserReadRef; all three
 * arguments pass through unchanged.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.flight.adapter.DelayedFlightsAdapter
import app.flight3.DelayedFlightsQuery

internal class UserWriteRef :
    (JsonWriter, CustomScalarAdapters, DelayedFlightsQuery.DelayedFlightsData) -> Unit {
    override fun invoke(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        data: DelayedFlightsQuery.DelayedFlightsData,
    ) {
        DelayedFlightsAdapter.toJson(writer, adapters, data)
    }
}
