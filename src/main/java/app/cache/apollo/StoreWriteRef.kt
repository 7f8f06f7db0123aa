/*
 * Fits FlightStatusConfigAdapter.toJson to a function taking FlightStatusSearchConfigQuery.Data,
 * matching StoreReadRef's fromJson. Writer, adapters and data pass through unchanged, so the
 * output format is whatever the adapter emits.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.flight.adapter.FlightStatusConfigAdapter
import app.flight3.FlightStatusSearchConfigQuery

internal class StoreWriteRef :
    (JsonWriter, CustomScalarAdapters, FlightStatusSearchConfigQuery.Data) -> Unit {
    override fun invoke(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        data: FlightStatusSearchConfigQuery.Data,
    ) {
        FlightStatusConfigAdapter.toJson(writer, adapters, data)
    }
}
