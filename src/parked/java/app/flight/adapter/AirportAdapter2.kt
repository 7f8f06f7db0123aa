package app.flight.adapter

import com.lansano.otpublishers.headless.UI.Helper.g_2

object AirportAdapter2 :
  r3.a_2<Airport> {
  val NAMES: List<String> = listOf("airportCode", "airportName", "cityName", "countryName",
      "latitude", "longitude")
  override fun a(reader: v3.e_2, customScalarAdapters:
      r3.j): Airport {
    var airportCode: String? = null
    var airportName: String? = null
    var cityName: String? = null
    var countryName: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    // The loop ends on any case outside 0 to 5, so a new key needs both a NAMES entry and a
    // matching case.
    loop@ while (true) {
      when (reader.x0(NAMES)) {
        0 -> airportCode = r3.c_2.a.a(reader, customScalarAdapters)
        1 -> airportName = r3.c_2.a.a(reader, customScalarAdapters)
        2 -> cityName = r3.c_2.a.a(reader, customScalarAdapters)
        3 -> countryName = r3.c_2.a.a(reader, customScalarAdapters)
        // Latitude and longitude use the r3.c_2.c path, not the string one, and the writer must
        // pair each with that same path.
        4 -> latitude = r3.c_2.c.a(reader, customScalarAdapters)
        5 -> longitude = r3.c_2.c.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All six fields are required, so a missing coordinate throws too, and no default position
    // such as zero is ever substituted.
    return Airport(
      airportCode = airportCode ?: throw g_2.z(reader, "airportCode"),
      airportName = airportName ?: throw g_2.z(reader, "airportName"),
      cityName = cityName ?: throw g_2.z(reader, "cityName"),
      countryName = countryName ?: throw g_2.z(reader, "countryName"),
      latitude = latitude ?: throw g_2.z(reader, "latitude"),
      longitude = longitude ?: throw g_2.z(reader, "longitude")
    )
  }

  override fun b(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    value: Airport
  ) {
    writer.H0("airportCode")
    r3.c_2.a.b(writer, customScalarAdapters, value.airportCode)
    writer.H0("airportName")
    r3.c_2.a.b(writer, customScalarAdapters, value.airportName)
    writer.H0("cityName")
    r3.c_2.a.b(writer, customScalarAdapters, value.cityName)
    writer.H0("countryName")
    r3.c_2.a.b(writer, customScalarAdapters, value.countryName)
    writer.H0("latitude")
    r3.c_2.c.b(writer, customScalarAdapters, value.latitude)
    writer.H0("longitude")
    r3.c_2.c.b(writer, customScalarAdapters, value.longitude)
  }
}
