/*
 * Reads and writes a timeline event whose concrete shape depends on its type name. fromJson reads
 * the type name first; "TimelineCheckinFlight" selects a check-in record with four required
 * fields, with its link parsed through EligibilityInfoAdapter. Every other name yields
 * OtherEventValues holding only the type name. toJson dispatches on the runtime subtype and writes
 * that subtype's fields.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import flight.BookingQuery.Data.Trip.Booking.CheckinFlightValues
import flight.BookingQuery.Data.Trip.Booking.Link
import flight.BookingQuery.Data.Trip.Booking.OtherEventValues
import app.flight.adapter.EligibilityAdapter2 as EligibilityInfoAdapter
import app.flight3.TimelineItem as TimelineEventItem
import com.apollographql.apollo.api.json.readTypename
import util.HashCombiner
import kotlin.NoWhenBranchMatchedException

object CurrentTripTimelineEventValuesAdapter : Adapter<TimelineEventItem> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TimelineEventItem {
        val __typename = reader.readTypename()
        // The comparison is exact and case-sensitive, so "timelineCheckinFlight" takes the generic
        // branch.
        if (__typename == "TimelineCheckinFlight") {
            // Starts with the type name already read; a later __typename entry in the body
            // replaces it.
            var typename: String? = __typename
            var isCompleted: Boolean? = null
            var exitParams: String? = null
            var link: Link? = null
            while (true) {
                // Indices 0 to 3 of TimelineCheckinFlightValuesAdapter.FIELD_NAMES fill typename,
                // isCompleted, exitParams and link, in that order; any other result ends the loop.
                when (reader.selectName(TimelineCheckinFlightValuesAdapter.FIELD_NAMES)) {
                    0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isCompleted = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> exitParams = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> link = Adapters.obj(EligibilityInfoAdapter).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four values are required, so a check-in event without exitParams or link fails
            // in missingField.
            return CheckinFlightValues(
                typename = typename ?: missingField(reader, "__typename"),
                completed = isCompleted ?: missingField(reader, "isCompleted"),
                exitParams = exitParams ?: missingField(reader, "exitParams"),
                link = link ?: missingField(reader, "link")
            )
        }
        var typename = __typename
        // Only index 0 is accepted here; the first other result ends the loop, and the type name
        // read so far is kept.
        while (reader.selectName(OtherEventValuesAdapter.FIELD_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        return OtherEventValues(
            typename = typename
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TimelineEventItem
    ) {
        // Any subtype other than these two throws NoWhenBranchMatchedException.
        when (value) {
            is CheckinFlightValues -> {
                writer.name("__typename")
                Adapters.StringAdapter.toJson(
                    writer,
                    customScalarAdapters,
                    value.typename
                )
                writer.name("isCompleted")
                // Writes the flag, then the name of the following field
                HashCombiner.writeBooleanThenName(value.completed, Adapters.BooleanAdapter, writer, customScalarAdapters, "exitParams")
                // Writes only the exitParams value, since the helper above already wrote its name.
                Adapters.StringAdapter.toJson(
                    writer,
                    customScalarAdapters,
                    value.exitParams
                )
                writer.name("link")
                Adapters.obj(EligibilityInfoAdapter).toJson(
                    writer,
                    customScalarAdapters,
                    value.link
                )
            }
            is OtherEventValues -> {
                // The generic event serializes to its type name alone.
                writer.name("__typename")
                Adapters.StringAdapter.toJson(
                    writer,
                    customScalarAdapters,
                    value.typename
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
