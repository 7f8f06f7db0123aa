/*
 * Converts one airport route between JSON and AirportRoute: fromJson gathers the arrival code list
 * and the departure code as their names appear, in any order, and then builds the result, while
 * toJson writes both back as name/value pairs. RESPONSE_NAMES is the only state, and each position
 * in it is the number that its when branch matches.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightStatusSearchConfigQuery

@Suppress("NAME_SHADOWING")
object AirportCodesAdapter : Adapter<FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result.AirportRoute> {
  val RESPONSE_NAMES = listOf("arrivalAirportCodes", "departureAirportCode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result.AirportRoute {
    var arrivalAirportCodes: List<String>? = null
    var departureAirportCode: String? = null

    // Loops until selectName gives a result with no branch. A repeated key overwrites the earlier
    // value, and a key that never appears leaves its variable null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The list is read through ListAdapter wrapping StringAdapter, and toJson writes it back through the same
        // wrapper.
        0 -> arrivalAirportCodes = ListAdapter(StringAdapter).fromJson(reader, customScalarAdapters)
        1 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required; an absent one is passed by name to missingField.
    return FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result.AirportRoute(
      arrivalAirportCodes = arrivalAirportCodes ?: missingField(reader, "arrivalAirportCodes"),
      departureAirportCode = departureAirportCode ?: missingField(reader, "departureAirportCode"),
    )
  }

  /**
   * Writes only names and values, with no beginObject or endObject, so the caller must already
   * have opened the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result.AirportRoute) {
    writer.name("arrivalAirportCodes")
    ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.arrivalAirportCodes)
    writer.name("departureAirportCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.departureAirportCode)
  }
}
