/*
 * Reads and writes OtherCity, an object whose only member is a required name string. fromJson
 * throws through missingField if name never appears, and toJson writes just the name pair inside
 * an object the caller has already begun.
 */
package app.flight.adapter

import app.flight3.DestinationRecommandationsQuery.Data.Recommandations.OtherResult.OtherCity
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object OtherCityAdapter : Adapter<OtherCity> {
  val RESPONSE_NAMES: List<String> = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtherCity {
    var name_: String? = null
    // The labelled loop exits on any selectName result other than 0; a repeated name key keeps the
    // last value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name_ = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return OtherCity(
      name = name_ ?: missingField(reader, "name")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OtherCity) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
