/*
 * Exposes ContactsAdapter.toJson as a function value for ContactsQuery.Data, the write side
 * matching OrderReadRef's fromJson. The class holds no state of its own and only forwards its
 * arguments.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.flight.adapter.ContactsAdapter
import app.flight3.ContactsQuery

internal class OrderWriteRef :
    (JsonWriter, CustomScalarAdapters, ContactsQuery.Data) -> Unit {
    override fun invoke(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        data: ContactsQuery.Data,
    ) {
        ContactsAdapter.toJson(writer, adapters, data)
    }
}
