package app.flight.adapter

import app.flight3.FlightStatusByAirportsQuery
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Reads and writes the `result` list of a searchFlightStatusFlightsByAirports result.
 */
public object SearchFlightStatusResultAdapter :
    r3.a_2<FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "result"
  )

  public override fun a(reader: v3.e_2,
      customScalarAdapters: r3.j):
      FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports {
    var result: List<FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports.Result>? =
        null

    while(true) {
      when (reader.x0(RESPONSE_NAMES)) {
        // The same FlightAdapter36 wrapper is built again in b, so reading and writing the list
        // change together or not at all.
        0 -> result = r3.t_2(r3.c_2.b(FlightAdapter36)).a(reader, customScalarAdapters)
        else -> break
      }
    }

    // result has no nullable fallback: if the loop never sets it, g_2.z receives the reader and
    // the name "result".
    return FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports(
      result ?: g_2.z(reader, "result")
    )
  }

  public override fun b(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    `value`: FlightStatusByAirportsQuery.Data.SearchFlightStatusFlightsByAirports,
  ) {
    writer.H0("result")
    r3.t_2(r3.c_2.b(FlightAdapter36)).d(writer, customScalarAdapters, value.result)
  }
}
