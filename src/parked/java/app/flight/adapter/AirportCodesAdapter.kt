package app.flight.adapter

import app.flight3.FlightStatusSearchConfigQuery
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import r3.t_2
import v3.e_2
import v3.f_2

@Suppress("NAME_SHADOWING")
object AirportCodesAdapter : a_2<FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result.AirportRoute> {
  /**
   * "arrivalAirportCodes" is branch 0 and "departureAirportCode" branch 1. The list and the when
   * in a() must change together.
   */
  val RESPONSE_NAMES = listOf("arrivalAirportCodes", "departureAirportCode")

  override fun a(reader: e_2, customScalarAdapters: j): FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result.AirportRoute {
    var arrivalAirportCodes: List<String>? = null
    var departureAirportCode: String? = null

    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        // The list is read through t_2 wrapping c_2.a, and b() writes it back through the same
        // wrapper.
        0 -> arrivalAirportCodes = t_2(c_2.a).a(reader, customScalarAdapters)
        1 -> departureAirportCode = c_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required; an absent one is passed by name to g_2.z.
    return FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result.AirportRoute(
      arrivalAirportCodes = arrivalAirportCodes ?: g_2.z(reader, "arrivalAirportCodes"),
      departureAirportCode = departureAirportCode ?: g_2.z(reader, "departureAirportCode"),
    )
  }

  override fun b(writer: f_2, customScalarAdapters: j, value: FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result.AirportRoute) {
    writer.H0("arrivalAirportCodes")
    t_2(c_2.a).d(writer, customScalarAdapters, value.arrivalAirportCodes)
    writer.H0("departureAirportCode")
    c_2.a.b(writer, customScalarAdapters, value.departureAirportCode)
  }
}
