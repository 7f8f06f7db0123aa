/*
 * Converts the top-level data of the destination recommendations query. Its single required field
 * is parsed and written by FlightStatusResultListAdapter wrapped with obj(). The read and write
 * helpers hold the logic, and the Adapter overrides only delegate to them.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.DestinationRecommandationsQuery

object RecommandationsAdapter :
  Adapter<DestinationRecommandationsQuery.Data> {
  val NAMES: List<String> = listOf("recommandations")
  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DestinationRecommandationsQuery.Data {
    var recommandations: DestinationRecommandationsQuery.Data.Recommandations? = null
    loop@ while (true) {
      when (reader.selectName(NAMES)) {
        // obj() wraps the nested adapter so that the reader steps into and out of the nested
        // object around its fromJson.
        0 -> 
            recommandations =
            FlightStatusResultListAdapter.obj().fromJson(reader,
        customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without recommandations raises missingField rather than returning data with a
    // null field.
    return DestinationRecommandationsQuery.Data(
      recommandations = recommandations ?: throw missingField(reader, "recommandations")
    )
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DestinationRecommandationsQuery.Data
  ) {
    // This uses the same wrapped nested adapter as read, so the written shape matches what read
    // accepts.
    writer.name("recommandations")
    FlightStatusResultListAdapter.obj().toJson(writer, customScalarAdapters, value.recommandations)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): DestinationRecommandationsQuery.Data = read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DestinationRecommandationsQuery.Data
  ) = write(writer, customScalarAdapters, value)
}
