/*
 * Reads and writes the links container, whose only field is a required list of result items, typed
 * as Any? at the adapter boundary.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.obj
import app.flight3.LinksQuery
import util.HashCombiner as JsonFieldHelpers
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model.LinkModel

object LinksFieldAdapter : Adapter<Any?> {
  val RESPONSE_FIELDS = listOf("result")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
    var result: List<LinksQuery.Data.Links.Result>? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // An empty list stays an empty list. Only a result field that is missing altogether makes
        // the return below throw through missingField.
        0 -> result = JsonFieldHelpers.readList(LinksResultAdapter.obj(), reader, customScalarAdapters)
        else -> break
      }
    }

    return LinksQuery.Data.Links(result = result ?: missingField(reader, "result"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
    // Casting from Any? throws for null or for any other type, so callers must pass a
    // LinksQuery.Data.Links.
    val value = value as LinksQuery.Data.Links
    writer.name("result")
    // Both directions use LinksResultAdapter for the elements, so each item is read and written by the
    // same object adapter.
    ListAdapter(LinksResultAdapter.obj()).toJson(writer, customScalarAdapters, value.result)
  }
}
