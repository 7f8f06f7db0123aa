package app.flight.adapter

import app.flight3.TripRequirementsLocationsQuery
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Reads and writes the country, airport and city fields of a location.
 */
public object AirportAdapter :
    r3.a_2<TripRequirementsLocationsQuery.Data.TripRequirementsLocationsField.Location2> {
  /**
   * Five names give branches 0 to 4 in a; inserting a name in the middle shifts every later branch
   * number.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "countryCode",
    "countryName",
    "airportCode",
    "airportName",
    "cityName"
  )

  public override
      fun a(reader: v3.e_2, customScalarAdapters: r3.j):
      TripRequirementsLocationsQuery.Data.TripRequirementsLocationsField.Location2 {
    var countryCode: String? = null
    var countryName: String? = null
    var airportCode: String? = null
    var airportName: String? = null
    var cityName: String? = null

    while(true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> countryCode = r3.c_2.a.a(reader, customScalarAdapters)
        1 -> countryName = r3.c_2.a.a(reader, customScalarAdapters)
        2 -> airportCode = r3.c_2.a.a(reader, customScalarAdapters)
        3 -> airportName = r3.c_2.a.a(reader, customScalarAdapters)
        4 -> cityName = r3.c_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // All five fields are required; g_2.z is reached for null fields in argument order, starting
    // from countryCode.
    return TripRequirementsLocationsQuery.Data.TripRequirementsLocationsField.Location2(
      countryCode = countryCode ?: g_2.z(reader, "countryCode"),
      countryName = countryName ?: g_2.z(reader, "countryName"),
      airportCode = airportCode ?: g_2.z(reader, "airportCode"),
      airportName = airportName ?: g_2.z(reader, "airportName"),
      cityName = cityName ?: g_2.z(reader, "cityName")
    )
  }

  public override fun b(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    `value`: TripRequirementsLocationsQuery.Data.TripRequirementsLocationsField.Location2,
  ) {
    // Fields are written in the same order as RESPONSE_NAMES, each name before its value.
    writer.H0("countryCode")
    r3.c_2.a.b(writer, customScalarAdapters, value.countryCode)
    writer.H0("countryName")
    r3.c_2.a.b(writer, customScalarAdapters, value.countryName)
    writer.H0("airportCode")
    r3.c_2.a.b(writer, customScalarAdapters, value.airportCode)
    writer.H0("airportName")
    r3.c_2.a.b(writer, customScalarAdapters, value.airportName)
    writer.H0("cityName")
    r3.c_2.a.b(writer, customScalarAdapters, value.cityName)
  }
}
