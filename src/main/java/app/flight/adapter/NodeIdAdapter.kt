/*
 * Converts the newsletter-subscription result between JSON and its Kotlin object, which holds one
 * id field. Reading and writing both pass the id through the custom scalar adapter registered for
 * the UUID type.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.SubscribeToNewsletterMutation
import app.models.types.UuidTypes

object NodeIdAdapter : Adapter<SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.Result> {
  val fieldNames = listOf(
    "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.Result {
    var id: String? = null
    while (true) {
      // selectName gives the index of the current name in fieldNames, so 0 means "id"; any other
      // result ends the loop.
      when (reader.selectName(fieldNames)) {
        // The id goes through the custom scalar adapter registered for UuidTypes.uuidType, so its
        // format depends on that registration.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws when no id was read, so the id!! below only runs with a value.
    if (id == null) {
      missingField(reader, "id")
    }
    return SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.Result(
      id = id!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.Result
  ) {
    // Only the name and value are written; this method opens and closes no object.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, value.id)
  }
}
