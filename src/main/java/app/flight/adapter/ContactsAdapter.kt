/*
 * Reads and writes the data of ContactsQuery, whose only field is the required "contacts" object.
 * Reading hands that field's value to ContactsFieldAdapter wrapped by obj() and fails if the field
 * never appears; writing emits the same field through the same nested adapter.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.ContactsQuery

object ContactsAdapter : Adapter<ContactsQuery.Data> {
  /**
   * selectName returns an index into this list, so "contacts" is matched as 0 in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "contacts"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsQuery.Data {
    var contacts: ContactsQuery.Data.Contacts? = null

    // Any result other than 0 from selectName ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> contacts = ContactsFieldAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws for a missing required field
    if (contacts == null) {
      missingField(reader, "contacts")
    }
    return ContactsQuery.Data(
      contacts = contacts
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: ContactsQuery.Data) {
    writer.name("contacts")
    ContactsFieldAdapter.obj().toJson(writer, customScalarAdapters, value.contacts)
  }
}
