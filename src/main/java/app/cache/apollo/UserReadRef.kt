/*
 * Adapts DelayedFlightsAdapter.fromJson to a (JsonReader, CustomScalarAdapters) function value,
 * forwarding both arguments and returning the parsed value untyped as Any?.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.flight.adapter.DelayedFlightsAdapter

internal class UserReadRef : (JsonReader, CustomScalarAdapters) -> Any? {
    override fun invoke(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): Any? {
        return DelayedFlightsAdapter.fromJson(reader, adapters)
    }
}
