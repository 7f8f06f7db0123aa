/*
 * Reads and writes a booking traveler's name as a JSON object with the two required string keys
 * firstName and lastName, matching keys by their position in fieldNames on read and writing them
 * back in that order.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import flight.BookingQuery.Data.Trip.Booking.Traveler

object PersonNameAdapter2 : Adapter<Traveler> {
    val fieldNames =
        listOf("firstName", "lastName")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Traveler {
        var firstName: String? = null
        var lastName: String? = null
        // The loop ends only when selectName reports no key left; if either name never appeared,
        // missingField stops the read instead of building a Traveler.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return Traveler(
                    firstName = firstName ?: missingField(reader, "firstName"),
                    lastName = lastName ?: missingField(reader, "lastName")
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Traveler
    ) {
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
}
