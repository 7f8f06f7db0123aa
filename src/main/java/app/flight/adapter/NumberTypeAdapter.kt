/*
 * Converts a contact's phone number between JSON and
 * ContactsQuery.Data.Contacts.Contact.PhoneNumber. It holds a required number string and a
 * required CallType, which is read from and written as its raw string.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.ContactsQuery
import app.models.types.CallType

object NumberTypeAdapter : Adapter<ContactsQuery.Data.Contacts.Contact.PhoneNumber> {
    val RESPONSE_NAMES = listOf("number", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsQuery.Data.Contacts.Contact.PhoneNumber {
        var number: String? = null
        var type: CallType? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // !! requires a non-null string. A raw value that matches no CallType entry's
                    // rawValue becomes UNKNOWN__, so unrecognised types still parse.
                    val rawValue = reader.nextString()!!
                    type = CallType.entries.find { it.rawValue == rawValue } ?: CallType.UNKNOWN__
                }
                else -> break@loop
            }
        }
        // Both fields are required, and number is checked first, so missingField throws for
        // whichever key never arrived.
        return ContactsQuery.Data.Contacts.Contact.PhoneNumber(
          number = number ?: missingField(reader, "number"),
          type = type ?: missingField(reader, "type")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsQuery.Data.Contacts.Contact.PhoneNumber) {
        writer.name("number")
        StringAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name("type")
        // A type read as UNKNOWN__ is written back as UNKNOWN__'s rawValue, because the received
        // string is not kept.
        writer.value(value.type.rawValue)
    }
}
