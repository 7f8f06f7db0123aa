/*
 * Exposes ContactsAdapter.fromJson as a (JsonReader, CustomScalarAdapters) function value and
 * returns whatever it parses as Any?, so callers must cast it.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.flight.adapter.ContactsAdapter

internal class OrderReadRef : (JsonReader, CustomScalarAdapters) -> Any? {
    override fun invoke(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): Any? {
        return ContactsAdapter.fromJson(reader, adapters)
    }
}
