/*
 * Reads and writes the airport record of the flight status search configuration, which has four
 * text fields and a latitude/longitude pair. fromJson gathers keys in any order into nullable
 * locals and builds the Airport only after the loop. toJson emits the six fields in the fixed
 * NAMES order.
 */
package app.flight.adapter

import app.flight3.FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result.Airport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField


object AirportAdapter2 :
  Adapter<Airport> {
  /**
   * The index of each name selects the matching when branch in fromJson, so the order here and the
   * branch numbers must stay aligned.
   */
  val NAMES: List<String> = listOf("airportCode", "airportName", "cityName", "countryName",
      "latitude", "longitude")
  override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): Airport {
    var airportCode: String? = null
    var airportName: String? = null
    var cityName: String? = null
    var countryName: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    // Duplicate keys overwrite earlier values, and a selectName result outside 0..5 ends the loop.
    loop@ while (true) {
      when (reader.selectName(NAMES)) {
        0 -> airportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> airportName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> cityName = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> countryName = StringAdapter.fromJson(reader, customScalarAdapters)
        // Both coordinates are decoded as Double by DoubleAdapter rather than kept as text.
        4 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All six fields are required: for example, input lacking only longitude reads the other five,
    // then missingField throws for longitude.
    return Airport(
      airportCode = airportCode ?: throw missingField(reader, "airportCode"),
      airportName = airportName ?: throw missingField(reader, "airportName"),
      cityName = cityName ?: throw missingField(reader, "cityName"),
      countryName = countryName ?: throw missingField(reader, "countryName"),
      latitude = latitude ?: throw missingField(reader, "latitude"),
      longitude = longitude ?: throw missingField(reader, "longitude")
    )
  }

  /**
   * Only name/value pairs are written, so the enclosing object must be opened by the caller; the
   * output order ignores whatever order the input had.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Airport
  ) {
    writer.name("airportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.airportCode)
    writer.name("airportName")
    StringAdapter.toJson(writer, customScalarAdapters, value.airportName)
    writer.name("cityName")
    StringAdapter.toJson(writer, customScalarAdapters, value.cityName)
    writer.name("countryName")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryName)
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
