package app.flight.adapter

import app.flight3.FlightStatusByAirportsQuery
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Reads and writes the `searchFlightStatusFlightsByAirports` object of the flight status response data.
 */
public object SearchFlightStatusDataAdapter : r3.a_2<FlightStatusByAirportsQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "searchFlightStatusFlightsByAirports"
  )

  public override fun a(reader: v3.e_2, customScalarAdapters: r3.j):
      FlightStatusByAirportsQuery.Data {
    var searchFlightStatusFlightsByAirports:
        FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports? = null

    while(true) {
      when (reader.x0(RESPONSE_NAMES)) {
        // This level holds a single field; the nested result list is read by
        // SearchFlightStatusResultAdapter, the same adapter b uses.
        0 -> searchFlightStatusFlightsByAirports =
            r3.c_2.b(SearchFlightStatusResultAdapter).a(reader, customScalarAdapters)
        else -> break
      }
    }

    // The whole object is required; when the loop leaves it null, g_2.z receives the reader and
    // the field name "searchFlightStatusFlightsByAirports".
    return FlightStatusByAirportsQuery.Data(
      searchFlightStatusFlightsByAirports = searchFlightStatusFlightsByAirports
          ?: g_2.z(reader, "searchFlightStatusFlightsByAirports")
    )
  }

  public override fun b(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    `value`: FlightStatusByAirportsQuery.Data,
  ) {
    writer.H0("searchFlightStatusFlightsByAirports")
    r3.c_2.b(SearchFlightStatusResultAdapter).b(writer, customScalarAdapters,
        value.searchFlightStatusFlightsByAirports)
  }
}
