/*
 * Converts a timeline event, made of a required Destination type and an optional TimelineItem
 * payload, between JSON and the model.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.flight3.TimelineItem
import flight.BookingQuery.Data.Trip.Booking.TimelineEvent
import app.models.types.Destination

object TypedValueAdapter : Adapter<TimelineEvent> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TimelineEvent {
        var type: Destination? = null
        var values: TimelineItem? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val rawValue = reader.nextString()!!
                    // The !! makes a null from nextString throw. A raw string matching no
                    // Destination rawValue becomes UNKNOWN__, so toJson then writes UNKNOWN__'s
                    // rawValue instead of the original.
                    type = Destination.entries.find { it.rawValue == rawValue } ?: Destination.UNKNOWN__
                }

                1 -> {
                    // A JSON null gives null values, and an object is read by TimelineItemAdapter.
                    values = TimelineItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                }

                else -> break@loop
            }
        }

        // Only type is checked, and a missing type throws through missingField.
        return TimelineEvent(
            type = type ?: missingField(reader, "type"),
            values = values
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TimelineEvent
    ) {
        writer.name("type")
        writer.value(value.type.rawValue)

        writer.name("values")
        TimelineItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.values)
    }

    /**
     * Index 0 is type and index 1 is values, matching the branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "values")
}
