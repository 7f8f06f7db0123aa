/*
 * Fits RecommandationsAdapter.read to a (JsonReader, CustomScalarAdapters) function value; it
 * forwards both arguments and returns the result untyped as Any?.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.flight.adapter.RecommandationsAdapter

internal class ProductReadRef :
    (JsonReader, CustomScalarAdapters) -> Any? {
    override fun invoke(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): Any? {
        return RecommandationsAdapter.read(reader, adapters)
    }
}
