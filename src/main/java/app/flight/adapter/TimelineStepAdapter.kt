/*
 * Converts a booking's VisibilityRule between JSON and Kotlin: a step kind, a position, a visible
 * and a hidden instant, and a nested values object. fromJson reads fields by their FIELD_NAMES
 * index, maps the kind string onto NextStepKind, and requires all five fields before building the
 * rule. toJson writes the same five fields in the same order. Instants use a new InstantAdapter
 * per call, and values goes through CurrentTripNextBestStepAdapter as a nested object.
 */
package app.flight.adapter

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import api.adapters.InstantAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule
import api.adapters.read
import api.adapters.write
import app.flight3.Diversion as NextBestStep
import app.models.types.NextStepKind
import app.ui.Timestamp2

object TimelineStepAdapter : Adapter<VisibilityRule> {
    val FIELD_NAMES: List<String> = listOf("type", "position", "visibleAt", "hiddenAt", "values")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): VisibilityRule {
        var typeVar: NextStepKind? = null
        var positionVar: Int? = null
        var visibleAtVar: Timestamp2? = null
        var hiddenAtVar: Timestamp2? = null
        var valuesVar: NextBestStep? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // nextString()!! throws if the type value is JSON null, so a null kind fails
                    // here rather than at the missingField check.
                    val __rawValue = reader.nextString()!!
                    // Unrecognised raw values map to UNKNOWN__
                    val __firstMatch = NextStepKind.knownKinds.firstOrNull { t ->
                        t.rawValue == __rawValue
                    }
                    // The raw string itself is not kept. An unmatched value becomes UNKNOWN__, and
                    // toJson then writes UNKNOWN__'s rawValue rather than the original text.
                    typeVar = __firstMatch ?: NextStepKind.UNKNOWN__
                }
                1 -> positionVar = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> visibleAtVar = InstantAdapter().read(reader, customScalarAdapters)
                3 -> hiddenAtVar = InstantAdapter().read(reader, customScalarAdapters)
                4 -> valuesVar = CurrentTripNextBestStepAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Every field is required, and checks run in this order, so the first absent field is the
        // one reported.
        typeVar ?: throw missingField(reader, "type")
        positionVar ?: throw missingField(reader, "position")
        visibleAtVar ?: throw missingField(reader, "visibleAt")
        hiddenAtVar ?: throw missingField(reader, "hiddenAt")
        valuesVar ?: throw missingField(reader, "values")
        return VisibilityRule(
            type = typeVar,
            position = positionVar,
            visibleAt = visibleAtVar,
            hiddenAt = hiddenAtVar,
            values = valuesVar
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VisibilityRule,
    ) {
        writer.name("type")
        // The kind is written as its raw string, the same form fromJson matches against
        // knownKinds.
        writer.value(value.type.rawValue)
        writer.name("position")
        IntAdapter.toJson(writer, customScalarAdapters, value.position)
        writer.name("visibleAt")
        InstantAdapter().write(writer, customScalarAdapters, value.visibleAt)
        writer.name("hiddenAt")
        InstantAdapter().write(writer, customScalarAdapters, value.hiddenAt)
        writer.name("values")
        CurrentTripNextBestStepAdapter.obj().toJson(writer, customScalarAdapters, value.values)
    }
}
