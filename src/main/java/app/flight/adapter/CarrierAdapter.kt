/*
 * Converts a carrier entry of BookingQuery between JSON and its model: fromJson reads keys from an
 * object the caller has already opened and requires only name, and toJson writes all three pairs,
 * with a null imageUrl or url written as JSON null.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import flight.BookingQuery.Data.Trip.Booking.ImageLink as Carrier

object CarrierAdapter : Adapter<Carrier> {

  val RESPONSE_NAMES = listOf("name", "imageUrl", "url")

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
  ): Carrier {
    var name: String? = null
    var imageUrl: String? = null
    var url: String? = null
    // selectName returns the key's index in RESPONSE_NAMES (for example 2 for url), skips keys not
    // in the list, and returns -1 when no names remain, which ends the loop; a repeated key keeps
    // its last value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return Carrier(
        name = name ?: missingField(reader, "name"),
        imageUrl = imageUrl,
        url = url
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Carrier
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
