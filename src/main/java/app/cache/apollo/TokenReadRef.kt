/*
 * Adapts CurrentTripQueryAdapter.readCurrentTrip to a (JsonReader, CustomScalarAdapters) function
 * value; the parsed value is returned untyped as Any?, so callers must cast it.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.flight.adapter.CurrentTripQueryAdapter

internal class TokenReadRef : (JsonReader, CustomScalarAdapters) -> Any? {
    override fun invoke(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): Any? {
        return CurrentTripQueryAdapter.readCurrentTrip(reader, adapters)
    }
}
