/*
 * Maps a required name plus an optional image URL and link URL between JSON and an ImageLink,
 * typed as Any? at the adapter boundary. fromJson throws through missingField when name is absent
 * and leaves the two URLs null when they are missing. toJson casts its input back to ImageLink
 * before writing all three fields.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import flight.BookingQuery.Data.Trip.Booking.ImageLink
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ImageLinkAdapter : Adapter<Any?> {
  val RESPONSE_FIELDS = listOf("name", "imageUrl", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
    var name: String? = null
    var imageUrl: String? = null
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ImageLink(name = name ?: missingField(reader, "name"), imageUrl = imageUrl, url = url)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
    // The cast throws ClassCastException for any value that is not an ImageLink, including null.
    val value = value as ImageLink
    StringAdapter.toJson(writer.name("name"), customScalarAdapters, value.name)
    NullableStringAdapter.toJson(writer.name("imageUrl"), customScalarAdapters, value.imageUrl)
    NullableStringAdapter.toJson(writer.name("url"), customScalarAdapters, value.url)
  }
}
