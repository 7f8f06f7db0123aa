/*
 * Converts a traveler's seat in the flight fragment between JSON and Kotlin, with three required
 * string fields: number and the arrival and departure airport codes. fromJson selects fields by
 * their FIELD_NAMES index and builds the seat once the field loop ends. toJson writes the same
 * three names in the same order, leaving the enclosing object to the caller.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.flight3.FlightFragment

object TravelerSeatAdapter :
    Adapter<FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.Seat> {

    val FIELD_NAMES: List<String> = listOf("number", "arrivalAirportCode", "departureAirportCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.Seat {
        var number: String? = null
        var arrivalAirportCode: String? = null
        var departureAirportCode: String? = null

        loop@ while (true) {
            // Any result from selectName outside 0 to 2 ends reading, and a repeated key
            // overwrites its earlier value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> arrivalAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> departureAirportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The seat is built inside the else branch, so a missing field throws at that
                    // point. For example, an object with only number set fails on
                    // arrivalAirportCode, which is checked before departureAirportCode.
                    return FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.Seat(
                        number = number ?: throw missingField(reader, "number"),
                        arrivalAirportCode = arrivalAirportCode ?: throw missingField(reader, "arrivalAirportCode"),
                        departureAirportCode = departureAirportCode ?: throw missingField(reader, "departureAirportCode")
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.Seat) {
        writer.name("number")
        StringAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name("arrivalAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.arrivalAirportCode)
        writer.name("departureAirportCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.departureAirportCode)
    }
}
