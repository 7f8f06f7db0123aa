/*
 * Converts a schedule entry between JSON and the Schedule model: an optional location plus
 * required start and end times. The times are read as numbers wrapped into Timestamp and written
 * through UtcDateAdapter.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import flight.BookingQuery.Data.Trip.Booking.Schedule
import util.HashCombiner as AdapterOutline
import api.adapters.UtcDateAdapter
import app.ui.Timestamp

object LocalTimeRangeAdapter3 : Adapter<Schedule> {
    val responseNames = listOf("location", "localStartsAt", "localEndsAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Schedule {
        // The locals are declared in a different order from responseNames; only the branch indices
        // have to match that list.
        var localStartsAt: Timestamp? = null
        var location: String? = null
        var localEndsAt: Timestamp? = null
        while (true) {
            // Index 0 is location, 1 is localStartsAt and 2 is localEndsAt, following
            // responseNames; -1 means the object has no more fields.
            when (reader.selectName(responseNames)) {
                0 -> {
                    location = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                1 -> {
                    localStartsAt = Timestamp(AdapterOutline.readDouble(reader, customScalarAdapters))
                }
                2 -> {
                    localEndsAt = Timestamp(AdapterOutline.readDouble(reader, customScalarAdapters))
                }
                else -> {
                    // location may be missing or null and is passed on as null; only the two times
                    // are required. A record missing both times reports localStartsAt, because
                    // that check runs first and missingField throws.
                    if (localStartsAt == null) {
                        missingField(reader, "localStartsAt")
                    }
                    if (localEndsAt == null) {
                        missingField(reader, "localEndsAt")
                    }
                    return Schedule(location, localStartsAt, localEndsAt)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Schedule) {
        writer.name("location")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)
        writer.name("localStartsAt")
        // A new UtcDateAdapter is created for each time field, and it writes the Timestamp value
        // right after its name.
        UtcDateAdapter().toJson(writer, customScalarAdapters, value.localStartsAt)
        writer.name("localEndsAt")
        UtcDateAdapter().toJson(writer, customScalarAdapters, value.localEndsAt)
    }
}
