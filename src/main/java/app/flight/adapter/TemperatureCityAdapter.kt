/*
 * Reads and writes the one-field TemperatureCity object of DestinationRecommandationsQuery.
 * fromJson keeps the last name value it sees, skips other keys, and throws through missingField if
 * name never appeared. toJson writes only the name key and leaves the object braces to the caller.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.DestinationRecommandationsQuery.Data.Recommandations.TemperatureRecommandationResult.TemperatureCity
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TemperatureCityAdapter : Adapter<TemperatureCity> {
  val RESPONSE_NAMES = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): TemperatureCity {
    var name: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter rejects a JSON null, so name must arrive as a string.
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // g_2.z reports the missing required field and throws
    return TemperatureCity(
        name = name ?: missingField(reader, "name")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemperatureCity) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
