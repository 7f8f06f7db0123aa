/*
 * Reads and writes a booking traveler's first and last name, both required strings.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import flight.BookingQuery.Data.Trip.Booking.Traveler

object PassengerNameAdapter : Adapter<Traveler> {
    /**
     * selectName returns 0 for firstName and 1 for lastName, matching the when branches below; any
     * other result ends the loop.
     */
    val RESPONSE_NAMES = listOf(
        "firstName",
        "lastName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Traveler {
        var _firstName: String? = null
        var _lastName: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If either name never arrived, missingField throws. With both missing, the firstName
        // check runs first and is the one reported.
        return Traveler(
            firstName = _firstName ?: missingField(reader, "firstName"),
            lastName = _lastName ?: missingField(reader, "lastName")
        )
    }

    /**
     * Both keys are always written, firstName before lastName, into an object the caller opens and
     * closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Traveler) {
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
}
