/*
 * Fits FlightStatusConfigAdapter.fromJson to a (JsonReader, CustomScalarAdapters) function value;
 * both arguments are forwarded and the parsed value is returned untyped.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.flight.adapter.FlightStatusConfigAdapter

internal class StoreReadRef : (JsonReader, CustomScalarAdapters) -> Any? {
    override fun invoke(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): Any? {
        return FlightStatusConfigAdapter.fromJson(reader, adapters)
    }
}
