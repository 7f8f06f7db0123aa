/*
 * Converts the searchFlightStatusFlightsByAirports result, whose only field is a required list of
 * Result items. ListAdapter handles the surrounding JSON array. Each element of the list is read
 * and written by ByAirportsResultAdapter wrapped in obj().
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.FlightStatusByAirportsQuery

/**
 * Reads and writes the `result` list of a searchFlightStatusFlightsByAirports result.
 */
public object SearchFlightStatusResultAdapter :
    Adapter<FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports> {
  /**
   * There is a single name here, and selectName gives 0 for result.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "result"
  )

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters):
      FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports {
    var result: List<FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result>? =
        null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The same ByAirportsResultAdapter wrapper is built again in b, so reading and writing the list
        // change together or not at all.
        0 -> result = ListAdapter(ByAirportsResultAdapter.obj()).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The list is passed positionally as the constructor's first argument. An empty array is
    // accepted and gives an empty list, while a missing key makes missingField throw.
    return FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports(
      result ?: missingField(reader, "result")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports,
  ) {
    writer.name("result")
    // The obj() wrapper writes each element as its own object, mirroring how fromJson reads the
    // elements.
    ListAdapter(ByAirportsResultAdapter.obj()).toJson(writer, customScalarAdapters, value.result)
  }
}
