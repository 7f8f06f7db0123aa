/*
 * Adapts SearchFlightStatusDataAdapter.readSearchFlightStatus to a (JsonReader,
 * CustomScalarAdapters) function value and returns the parsed value as Any?, so callers need a
 * cast.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.flight.adapter.SearchFlightStatusDataAdapter

internal class ReviewReadRef : (JsonReader, CustomScalarAdapters) -> Any? {
    override fun invoke(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): Any? {
        return SearchFlightStatusDataAdapter.readSearchFlightStatus(reader, adapters)
    }
}
