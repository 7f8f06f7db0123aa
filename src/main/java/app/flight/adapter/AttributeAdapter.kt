/*
 * Converts one timeline event between JSON and its query model, reading and writing only the names
 * inside the object, so the caller supplies the enclosing braces. fromJson matches each name
 * against RESPONSE_KEYS and builds the event once the names run out. toJson writes the same two
 * names in the same order.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.DeviceTripsQuery
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.TimelineEvent.EventValues
import app.models.types.Destination
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object AttributeAdapter : Adapter<DeviceTripsQuery.Data.DataContent.FlightItem.TimelineEvent> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeviceTripsQuery.Data.DataContent.FlightItem.TimelineEvent {
        var type: Destination? = null
        var values: EventValues? = null
        while (true) {
            // Branch numbers are positions in RESPONSE_KEYS, so reordering that list means
            // renumbering these branches. A repeated key overwrites the earlier value.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    val typeValue = reader.nextString()!!
                    // Values this build does not know fall back to UNKNOWN__
                    type = Destination.entries.firstOrNull { it.rawValue == typeValue } ?: Destination.UNKNOWN__
                }
                // nullable() lets values be JSON null. If the key never appears it also stays
                // null, so only type is checked below.
                1 -> values = TimelineCheckinFlightAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    if (type == null) {
                        missingField(reader, "type")
                        throw NullPointerException()
                    }
                    return DeviceTripsQuery.Data.DataContent.FlightItem.TimelineEvent(type, values)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeviceTripsQuery.Data.DataContent.FlightItem.TimelineEvent
    ) {
        writer.name("type")
        val type = value.type
        writer.value(type.rawValue)
        writer.name("values")
        TimelineCheckinFlightAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.values)
    }

    val RESPONSE_KEYS = listOf("type", "values")
}
