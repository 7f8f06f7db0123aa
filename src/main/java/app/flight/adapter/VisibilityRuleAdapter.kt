/*
 * Converts a booking's VisibilityRule between JSON and its data class, which holds a NextStepKind
 * type, a position, visibleAt and hiddenAt instants, and a nested values object. All five fields
 * are required, so fromJson fails on the first one that is missing. The instants pass through a
 * fresh InstantAdapter on each read and write, and values goes to DeviceTripNextBestStepAdapter.
 */
package app.flight.adapter

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.Diversion
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule
import api.adapters.read
import api.adapters.write
import app.models.types.NextStepKind
import app.ui.Timestamp2
import api.adapters.InstantAdapter

object VisibilityRuleAdapter : Adapter<VisibilityRule> {
    val RESPONSE_FIELDS = listOf(
        "type",
        "position",
        "visibleAt",
        "hiddenAt",
        "values",
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VisibilityRule {
        var type: NextStepKind? = null
        var position: Int? = null
        var visibleAt: Timestamp2? = null
        var hiddenAt: Timestamp2? = null
        var values: Diversion? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // Unrecognised kinds fall back to NextStepKind.UNKNOWN__. A JSON null makes !!
                // throw before the missing-field check.
                0 -> type = reader.nextString()!!
                    .let {
                        NextStepKind.entries
                            .find { value -> value.rawValue == it } ?: NextStepKind.UNKNOWN__
                    }

                1 -> position = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                // A new InstantAdapter is created for each timestamp. read and write are extension
                // functions imported from api.adapters, and both instants are typed Timestamp2.
                2 -> visibleAt = InstantAdapter()
                    .read(reader, customScalarAdapters)

                3 -> hiddenAt = InstantAdapter()
                    .read(reader, customScalarAdapters)

                // values must be a JSON object, since obj is used without nullable.
                4 -> values = Adapters.obj(DeviceTripNextBestStepAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Checks run in field order, so with both visibleAt and values absent the error names
        // visibleAt.
        if (type == null) {
            missingField(reader, "type")
        }
        if (position == null) {
            missingField(reader, "position")
        }
        if (visibleAt == null) {
            missingField(reader, "visibleAt")
        }
        if (hiddenAt == null) {
            missingField(reader, "hiddenAt")
        }
        if (values == null) {
            missingField(reader, "values")
        }
        return VisibilityRule(
            type,
            position,
            visibleAt,
            hiddenAt,
            values,
        )
    }

    /**
     * Writes the same five keys in RESPONSE_FIELDS order, so fromJson can read the output back.
     * The caller supplies the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VisibilityRule) {
        writer.name("type")
        writer.value(value.type.rawValue)

        writer.name("position")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.position)

        writer.name("visibleAt")
        InstantAdapter().write(writer, customScalarAdapters, value.visibleAt)

        writer.name("hiddenAt")
        InstantAdapter().write(writer, customScalarAdapters, value.hiddenAt)

        writer.name("values")
        Adapters.obj(DeviceTripNextBestStepAdapter).toJson(writer, customScalarAdapters, value.values)
    }
}
