/*
 * Reads and writes a CulinaryCity object whose only field, name, is a required string; fromJson
 * throws through missingField when that key never appears.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.DestinationRecommandationsQuery.Data.Recommandations.CulinarySpecialityRecommandationResult.CulinaryCity

/**
 * Adapter for CulinaryCity type.
 */
public object NameAdapter3 : Adapter<CulinaryCity> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "name"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CulinaryCity {
    var name: String? = null

    // The loop stops as soon as selectName returns anything other than 0. If name appears more
    // than once, the last value read is kept.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (name == null) {
      missingField(reader, "name")
    }
    return CulinaryCity(
      name = name,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CulinaryCity,
  ) {
    // Writes only the name key and its value; the enclosing object braces are not written here.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
