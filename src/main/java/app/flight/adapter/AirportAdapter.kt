/*
 * Converts one Location2 value of the trip-requirements locations query between JSON and the
 * model, using five string fields: country code and name, airport code and name, and city name.
 * fromJson matches each incoming key against RESPONSE_NAMES and stores the decoded string in a
 * local, then builds the model, failing on any field left unset. toJson writes the same five names
 * in the same order. Neither method opens or closes an object, so the caller must already have the
 * reader or writer positioned inside one.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.TripRequirementsLocationsQuery

/**
 * Reads and writes the country, airport and city fields of a location.
 */
public object AirportAdapter :
    Adapter<TripRequirementsLocationsQuery.Data.TripRequirementsLocationsField.Location2> {
  /**
   * Order matters here because the index selectName returns picks the branch in fromJson, so
   * countryCode is 0 and cityName is 4. Reordering this list without reordering the when branches
   * would put values into the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "countryCode",
    "countryName",
    "airportCode",
    "airportName",
    "cityName"
  )

  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TripRequirementsLocationsQuery.Data.TripRequirementsLocationsField.Location2 {
    // Locals start as null so that a key absent from the JSON can be told apart from one that was
    // read.
    var countryCode: String? = null
    var countryName: String? = null
    var airportCode: String? = null
    var airportName: String? = null
    var cityName: String? = null

    while(true) {
      // A result outside 0..4 ends the loop through else, and a key that appears twice overwrites
      // its earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> countryName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> airportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> airportName = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> cityName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All five fields are required; missingField is reached for null fields in argument order, starting
    // from countryCode.
    return TripRequirementsLocationsQuery.Data.TripRequirementsLocationsField.Location2(
      countryCode = countryCode ?: missingField(reader, "countryCode"),
      countryName = countryName ?: missingField(reader, "countryName"),
      airportCode = airportCode ?: missingField(reader, "airportCode"),
      airportName = airportName ?: missingField(reader, "airportName"),
      cityName = cityName ?: missingField(reader, "cityName")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TripRequirementsLocationsQuery.Data.TripRequirementsLocationsField.Location2,
  ) {
    // Keys are written in RESPONSE_NAMES order, so output read back by fromJson lands in the same
    // fields.
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    writer.name("countryName")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryName)
    writer.name("airportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.airportCode)
    writer.name("airportName")
    StringAdapter.toJson(writer, customScalarAdapters, value.airportName)
    writer.name("cityName")
    StringAdapter.toJson(writer, customScalarAdapters, value.cityName)
  }
}
