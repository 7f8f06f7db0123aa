/*
 * Converts the click-notification mutation result, a single required successful flag, between JSON
 * and ClickNotification. fromJson reads until selectName yields an index outside the list, then
 * fails through missingField if the flag never appeared, and toJson writes it back under the same
 * name.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.ClickNotificationMutation.Data.ClickNotification

object SuccessAdapter: Adapter<ClickNotification> {
  val fieldNames: List<String> = listOf("successful")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClickNotification {
    var successful: Boolean? = null

    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> successful = BooleanAdapter.fromJson(reader, customScalarAdapters)

        else -> break@loop
      }
    }

    // BooleanAdapter yields a non-null value, so null here means the field was absent, and
    // building fails instead of defaulting to false.
    return ClickNotification(
            successful = successful ?: missingField(reader, "successful")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClickNotification) {
    writer.name("successful")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
  }
}
