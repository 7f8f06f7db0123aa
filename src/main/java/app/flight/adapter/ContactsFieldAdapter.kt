/*
 * Converts a Contacts object to and from JSON whose only key, "result", holds a list of contacts,
 * each element handled by CountryAdapter.obj().
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.ContactsQuery.Data.Contacts
import app.flight3.ContactsQuery.Data.Contacts.Contact
import util.HashCombiner


object ContactsFieldAdapter :
  Adapter<Contacts> {
  /**
   * Index 0 is the fromJson branch that fills result; any other selectName value ends the loop.
   */
  val NAMES: List<String> = listOf("result")
  override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): Contacts {
    var result: List<Contact>? = null
    loop@ while (true) {
      when (reader.selectName(NAMES)) {
        // If "result" appears more than once, the later list replaces the earlier one.
        0 -> 
            result = HashCombiner.readList(CountryAdapter.obj(), reader,
        customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent result key throws rather than yielding empty Contacts, while an empty list is
    // still accepted.
    return Contacts(
      result = result ?: throw missingField(reader, "result")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Contacts
  ) {
    // Writes only the name/value pair, so the caller must open and close the enclosing object, as
    // obj() does.
    writer.name("result")
    ListAdapter(CountryAdapter.obj()).toJson(writer, customScalarAdapters, value.result)
  }
}
