/*
 * Reads and writes the Flight entry of a trip's details, a record with a Destination type,
 * optional timeline values, an id, a PriorityCategory, an optional position and a time
 * configuration. fromJson collects keys into locals by their index in RESPONSE_FIELDS and hands
 * nested objects to TimelineAdapter and ScheduleAdapter. It then enforces the five required fields
 * before building the Flight. toJson writes the seven keys back in list order.
 */
package app.flight.adapter

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment
import app.flight3.Node
import app.models.types.Destination
import app.models.types.PriorityCategory

object PriorityConfigAdapter : Adapter<FlightFragment.Data.Node.TripDetails.Flight> {
    /**
     * Index positions here are the numbers used in the when branches of fromJson: "type" is 0 and
     * "timeConfiguration" is 6.
     */
    val RESPONSE_FIELDS = listOf(
        "type",
        "values",
        "__typename",
        "id",
        "category",
        "priorityPosition",
        "timeConfiguration",
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightFragment.Data.Node.TripDetails.Flight {
        // values and priorityPosition are the only optional fields. The other five are checked
        // after the loop.
        var type: Destination? = null
        var values: Node? = null
        var typename: String? = null
        var id: String? = null
        var category: PriorityCategory? = null
        var priorityPosition: Int? = null
        var timeConfiguration: FlightFragment.Data.Node.TripDetails.Flight.TimeConfiguration? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // A string that matches no Destination rawValue becomes UNKNOWN__, and category
                // below is decoded the same way with PriorityCategory. A JSON null makes !! throw.
                0 -> type = reader.nextString()!!.let { Destination.entries.find { value -> value.rawValue == it } ?: Destination.UNKNOWN__ }
                1 -> values = Adapters.nullable(Adapters.obj(TimelineAdapter)).fromJson(reader, customScalarAdapters)
                2 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> category = reader.nextString()!!.let { PriorityCategory.entries.find { value -> value.rawValue == it } ?: PriorityCategory.UNKNOWN__ }
                5 -> priorityPosition = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // timeConfiguration is non-null: obj requires a nested object here, and
                // ScheduleAdapter reads its keys.
                6 -> timeConfiguration = Adapters.obj(ScheduleAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The first missing field in this order raises the error. Because missingField never
        // returns, the constructor receives non-null values.
        if (type == null) {
            missingField(reader, "type")
        }
        if (typename == null) {
            missingField(reader, "__typename")
        }
        if (id == null) {
            missingField(reader, "id")
        }
        if (category == null) {
            missingField(reader, "category")
        }
        if (timeConfiguration == null) {
            missingField(reader, "timeConfiguration")
        }
        return FlightFragment.Data.Node.TripDetails.Flight(
            type,
            values,
            typename,
            id,
            category,
            priorityPosition,
            timeConfiguration,
        )
    }

    /**
     * Like fromJson, this writes keys into an object the caller has opened. values and
     * priorityPosition may be written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightFragment.Data.Node.TripDetails.Flight) {
        writer.name("type")
        writer.value(value.type.rawValue)

        writer.name("values")
        Adapters.nullable(Adapters.obj(TimelineAdapter)).toJson(writer, customScalarAdapters, value.values)

        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("category")
        writer.value(value.category.rawValue)

        writer.name("priorityPosition")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.priorityPosition)

        writer.name("timeConfiguration")
        Adapters.obj(ScheduleAdapter).toJson(writer, customScalarAdapters, value.timeConfiguration)
    }
}
