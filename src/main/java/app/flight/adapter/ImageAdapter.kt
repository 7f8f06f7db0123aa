/*
 * Reads and writes TripDetails.Excursion objects with a required name and two optional strings,
 * imageUrl and url. fromJson collects the members in any order and then builds the value, failing
 * through missingField only when name is absent. toJson writes all three names in the order of
 * RESPONSE_NAMES, using JSON null for absent optional strings.
 */
package app.flight.adapter

import app.flight3.FlightFragment.Data.Node.TripDetails
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ImageAdapter : Adapter<TripDetails.Excursion> {
  val RESPONSE_NAMES: List<String> = listOf("name", "imageUrl", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripDetails.Excursion {
    var name_: String? = null
    var imageUrl: String? = null
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name_ = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // imageUrl and url stay null both when their keys are absent and when they hold JSON null;
    // only name is checked.
    return TripDetails.Excursion(
      name = name_ ?: missingField(reader, "name"),
      imageUrl = imageUrl,
      url = url
    )
  }

  /**
   * Writes members only, with no braces, so an object must already be open on the writer.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripDetails.Excursion) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
