package app.flight.adapter

import app.flight3.FlightResult
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.missingField
import app.json.JsonReader
import app.json.JsonWriter

object ImageLinkAdapter : ResponseAdapter<Any?> {
  /**
   * The order drives the when branches below: name is 0, imageUrl is 1, url is 2.
   */
  val RESPONSE_FIELDS = listOf("name", "imageUrl", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
    var name: String? = null
    var imageUrl: String? = null
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> imageUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only name is required. imageUrl and url stay null when they are absent.
    return FlightResult.Data.Payload.Flight.Excursion(name = name ?: missingField(reader, "name"), imageUrl = imageUrl, url = url)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
    // Anything other than an Excursion, including null, makes this cast throw.
    val value = value as FlightResult.Data.Payload.Flight.Excursion
    Adapters.StringAdapter.toJson(writer.name("name"), customScalarAdapters, value.name)
    Adapters.NullableStringAdapter.toJson(writer.name("imageUrl"), customScalarAdapters, value.imageUrl)
    Adapters.NullableStringAdapter.toJson(writer.name("url"), customScalarAdapters, value.url)
  }
}
