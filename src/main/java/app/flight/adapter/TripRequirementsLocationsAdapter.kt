/*
 * Converts the query's top-level Data object, whose single required field
 * tripRequirementsLocations is read and written by ResultAdapter wrapped in obj(). The nested
 * value is therefore handled as its own JSON object inside Data's key/value pairs.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.TripRequirementsLocationsQuery.Data
import app.flight3.TripRequirementsLocationsQuery.Data.TripRequirementsLocationsField

/**
 * Adapter for Data type.
 */
public object TripRequirementsLocationsAdapter : Adapter<Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "tripRequirementsLocations"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Data {
    var tripRequirementsLocations: TripRequirementsLocationsField? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If the key never appears, the field stays null, and the check below then throws through
        // missingField.
        0 -> tripRequirementsLocations = ResultAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    if (tripRequirementsLocations == null) {
      missingField(reader, "tripRequirementsLocations")
    }
    return Data(
      tripRequirementsLocations = tripRequirementsLocations,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data,
  ) {
    writer.name("tripRequirementsLocations")
    // Uses the same obj()-wrapped ResultAdapter as fromJson, so changing one direction means
    // changing the other.
    ResultAdapter.obj().toJson(writer, customScalarAdapters, value.tripRequirementsLocations)
  }
}
