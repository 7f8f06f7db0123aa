/*
 * Converts a JSON object with a single "id" field to and from Result. Both directions read and
 * write the id through the custom scalar adapter that customScalarAdapters holds for
 * UuidTypes.uuidType.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.DeleteDeviceTripMutation.Data.DeleteDeviceTrip.Result
import app.models.types.UuidTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object FlightIdAdapter : Adapter<Result> {
    val RESPONSE_NAMES = listOf("id")

    /**
     * Loops until selectName returns something other than 0. If "id" never appears, missingField
     * throws, so every returned Result carries an id.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): Result {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Result(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Result
    ) {
      writer.name("id")
      // Uses the same scalar adapter lookup as fromJson, so the id is written in the form in which
      // it was read.
      customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, value.id)
    }
  }
