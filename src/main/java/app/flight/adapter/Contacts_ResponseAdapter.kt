package app.flight.adapter

import app.flight3.ContactsQuery.Data.Contacts
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** contacts { result }: the required list of contacts, each read by CountryAdapter. */
object Contacts_ResponseAdapter : Adapter<Contacts> {
    private val NAMES = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Contacts {
        var result: List<Contacts.Contact>? = null
        while (reader.selectName(NAMES) == 0) result = CountryAdapter.obj().list().fromJson(reader, customScalarAdapters)
        return Contacts(result ?: missingField(reader, "result"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Contacts) {
        writer.name("result")
        CountryAdapter.obj().list().toJson(writer, customScalarAdapters, value.result)
    }
}
