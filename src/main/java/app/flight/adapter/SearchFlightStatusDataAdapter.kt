/*
 * Converts the top-level data of the flight-status-by-airports query, which is a required
 * searchFlightStatusFlightsByAirports object. The content of that object is delegated to
 * SearchFlightStatusResultAdapter through obj(). Besides the Adapter methods,
 * readSearchFlightStatus and writeSearchFlightStatus pass straight through to fromJson and toJson,
 * so both sets of calls give the same results.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.FlightStatusByAirportsQuery

/**
 * Reads and writes the `searchFlightStatusFlightsByAirports` object of the flight status response data.
 */
public object SearchFlightStatusDataAdapter : Adapter<FlightStatusByAirportsQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "searchFlightStatusFlightsByAirports"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FlightStatusByAirportsQuery.Data {
    var searchFlightStatusFlightsByAirports:
        FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() frames the nested object, so SearchFlightStatusResultAdapter only has to read its
        // result field.
        0 -> searchFlightStatusFlightsByAirports =
            SearchFlightStatusResultAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The nested object is required, so when its key never appeared, missingField throws instead
    // of Data being built.
    return FlightStatusByAirportsQuery.Data(
      searchFlightStatusFlightsByAirports = searchFlightStatusFlightsByAirports
          ?: missingField(reader, "searchFlightStatusFlightsByAirports")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FlightStatusByAirportsQuery.Data,
  ) {
    writer.name("searchFlightStatusFlightsByAirports")
    SearchFlightStatusResultAdapter.obj().toJson(writer, customScalarAdapters,
        value.searchFlightStatusFlightsByAirports)
  }

  /**
   * Behaves exactly like fromJson with the same arguments, so the reader must be positioned just
   * as fromJson expects.
   */
  fun readSearchFlightStatus(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = fromJson(reader, customScalarAdapters)
  /**
   * Behaves exactly like toJson, which decides the written key and the nested object.
   */
  fun writeSearchFlightStatus(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightStatusByAirportsQuery.Data) = toJson(writer, customScalarAdapters, value)
}
