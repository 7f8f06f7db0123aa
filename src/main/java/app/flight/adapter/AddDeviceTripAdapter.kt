/*
 * Converts the data of the AddDeviceTripMutation response between JSON and FlightResult.Data. That
 * data holds one required addDeviceTrip object, which MutationResultAdapter wrapped in obj() reads
 * and writes.
 */
package app.flight.adapter

import app.flight3.AddDeviceTripMutation as FlightResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object AddDeviceTripAdapter : Adapter<FlightResult.Data> {
  val RESPONSE_NAMES: List<String> = listOf("addDeviceTrip")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightResult.Data {
    var addDeviceTrip: FlightResult.Data.AddDeviceTrip? = null
    loop@ while (true) {
      // Index 0 is addDeviceTrip. Any other result from selectName ends the labelled loop, and a
      // repeated key overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> addDeviceTrip = MutationResultAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // missingField throws when addDeviceTrip never arrived, so Data is never built without it.
    return FlightResult.Data(
      addDeviceTrip = addDeviceTrip ?: missingField(reader, "addDeviceTrip")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightResult.Data) {
    writer.name("addDeviceTrip")
    MutationResultAdapter.obj().toJson(writer, customScalarAdapters, value.addDeviceTrip)
  }
}
