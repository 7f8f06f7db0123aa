/*
 * Reads and writes a Traveler as JSON through the Apollo Adapter interface, using two required
 * string fields. fromJson collects the fields in whatever order the reader presents them, then
 * checks that both arrived before building the Traveler. toJson writes the same two names back in
 * a fixed order.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import flight.BookingQuery.Data.Trip.Booking.Traveler

object NameAdapter2 : Adapter<Traveler> {
    private const val FIRST_NAME = "firstName"
    private const val LAST_NAME = "lastName"

    /**
     * selectName returns a position in this list, so the order here must match the 0 and 1
     * branches in fromJson.
     */
    val fieldNames = listOf(FIRST_NAME, LAST_NAME)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Traveler {
        var firstName: String? = null
        var lastName: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Reached once selectName yields no listed index. missingField throws, so the
                    // !! in the constructor call below only ever meet values that were set.
                    if (firstName == null) {
                        missingField(reader,FIRST_NAME)
                    }
                    if (lastName == null) {
                        missingField(reader,LAST_NAME)
                    }
                    return Traveler(
                            firstName = firstName!!,
                            lastName = lastName!!
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Traveler) {
        writer.name(FIRST_NAME)
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name(LAST_NAME)
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
}
