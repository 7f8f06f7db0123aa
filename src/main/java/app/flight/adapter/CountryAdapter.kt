/*
 * Converts one contact object of the contacts query between JSON and its Kotlin model. fromJson
 * matches each key against RESPONSE_NAMES by position and stores the decoded value in a local. It
 * then rejects the object if any of the three keys never appeared. toJson writes the same three
 * keys in list order. Phone numbers go through NumberTypeAdapter, wrapped with obj() for each
 * element's braces and with list() for the array. Neither method opens or closes the contact's own
 * object, so that is left to the caller.
 */
package app.flight.adapter

import app.flight3.ContactsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CountryAdapter : Adapter<ContactsQuery.Data.Contacts.Contact> {
    /**
     * The position of a name here is its branch number in fromJson, so inserting or reordering a
     * name without renumbering the branches sends values to the wrong field.
     */
    private val RESPONSE_NAMES = listOf("__typename", "countryName", "phoneNumbers")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ContactsQuery.Data.Contacts.Contact {
        var typename: String? = null
        var countryName: String? = null
        var phoneNumbers: List<ContactsQuery.Data.Contacts.Contact.PhoneNumber>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> countryName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> phoneNumbers = NumberTypeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField never returns, so after these lines all three locals are non-null. The
        // checks run in this order, so when several keys are absent the error names __typename
        // first.
        if (typename == null) missingField(reader, "__typename")
        if (countryName == null) missingField(reader, "countryName")
        if (phoneNumbers == null) missingField(reader, "phoneNumbers")

        return ContactsQuery.Data.Contacts.Contact(
            typename = typename,
            countryName = countryName,
			phoneNumbers = phoneNumbers
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContactsQuery.Data.Contacts.Contact
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("countryName")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryName)

        writer.name("phoneNumbers")
        NumberTypeAdapter.obj().list().toJson(writer, customScalarAdapters, value.phoneNumbers)
    }
}
