/*
 * Converts a booking schedule, made of an optional location and local start and end times, between
 * JSON and its Kotlin type. fromJson reads each time as a double and wraps it in Timestamp, and it
 * requires both times, while the location may be absent or null. toJson writes the three names in
 * order and sends both times through UtcDateAdapter's write extension rather than a double writer.
 */
package app.flight.adapter

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import api.adapters.UtcDateAdapter
import flight.BookingQuery.Data.Trip.Booking.Schedule as FlightRepresentativeSchedule2
import api.adapters.write
import app.ui.Timestamp
import util.HashCombiner

object LocalTimeRangeAdapter2 : Adapter<FlightRepresentativeSchedule2> {
    val fieldNames = listOf("location", "localStartsAt", "localEndsAt")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightRepresentativeSchedule2 {
        var location: String? = null
        var localStartsAt: Timestamp? = null
        var localEndsAt: Timestamp? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A repeated name overwrites the earlier time, and if either time never appears,
                // missingField ends the read below.
                1 -> localStartsAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                2 -> localEndsAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                else -> break
            }
        }
        // location stays null when it is absent, so only the two times can make this construction
        // fail.
        return FlightRepresentativeSchedule2(
            location = location,
            localStartsAt = localStartsAt ?: missingField(reader, "localStartsAt"),
            localEndsAt = localEndsAt ?: missingField(reader, "localEndsAt")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightRepresentativeSchedule2) {
        writer.name("location")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)
        writer.name("localStartsAt")
        UtcDateAdapter().write(writer, customScalarAdapters, value.localStartsAt)
        writer.name("localEndsAt")
        UtcDateAdapter().write(writer, customScalarAdapters, value.localEndsAt)
    }
}
