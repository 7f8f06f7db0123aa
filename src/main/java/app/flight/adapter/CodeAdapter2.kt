/*
 * Converts a ValidationError to and from JSON. Reading collects the single "code" field and throws
 * missingField if it never appeared, and writing emits it back under the same name.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.SubscribeToNewsletterMutation.Data.SubscribeToNewsletterField.ValidationPayloadError.ValidationError

object CodeAdapter2 : Adapter<ValidationError> {
  val RESPONSE_NAMES = listOf(
      "code"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValidationError {
    var code: String? = null

    // Any selectName result other than 0 ends the loop. A repeated "code" name overwrites the
    // earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ValidationError(
        code = code ?: throw missingField(reader, "code")
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ValidationError
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters,value.code)
  }
}
