/*
 * Exposes FlightStatusQueryAdapter.readSearchResult as a (JsonReader, CustomScalarAdapters)
 * function value and returns its result unchanged as Any?, so callers must cast it.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.flight.adapter.FlightStatusQueryAdapter

internal class AddressReadRef : (JsonReader, CustomScalarAdapters) -> Any? {
    override fun invoke(reader: JsonReader, adapters: CustomScalarAdapters): Any? {
        return FlightStatusQueryAdapter.readSearchResult(reader, adapters)
    }
}
