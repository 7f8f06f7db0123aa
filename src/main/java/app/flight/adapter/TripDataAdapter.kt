package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.TripQuery.Data
import app.flight3.FlightFragment.Data.Node

/**
 * Reads and writes the `trip` object of the trip response data.
 */
public object TripDataAdapter : Adapter<Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "trip"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Data {
    var trip: Node? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The same TripNodeAdapter wrapper is used in b, so trip is read and written by one
        // adapter.
        0 -> trip = TripNodeAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // trip is required; a null here goes to g_2.z with "trip".
    return Data(
      trip = trip ?: missingField(reader, "trip")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data,
  ) {
    writer.name("trip")
    TripNodeAdapter.obj().toJson(writer, customScalarAdapters, value.trip)
  }
}
