package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.models.operations.TemperatureQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Converts the city of a temperature result. It has only one field, name, and that field is
 * required.
 */
object TemperatureCityAdapter : Adapter<TemperatureQuery.Data.Result.Temperature.City> {
  val RESPONSE_NAMES = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): TemperatureQuery.Data.Result.Temperature.City {
    var name: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 matches the single entry in RESPONSE_NAMES. Any other key ends the loop, and an
        // absent name fails when the model is built.
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // g_2.z reports the missing required field and throws
    return TemperatureQuery.Data.Result.Temperature.City(
        name = name ?: missingField(reader, "name")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemperatureQuery.Data.Result.Temperature.City) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
