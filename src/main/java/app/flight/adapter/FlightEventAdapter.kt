/*
 * Reads and writes one Leg of a flight fragment from the GraphQL fields type, position, visibleAt,
 * hiddenAt and values, all of which are required. The JSON names differ from the Leg properties:
 * fromJson maps type to event, position to index, visibleAt to departureTime, hiddenAt to
 * arrivalTime and values to reference, and toJson maps them back. The two times go through
 * InstantAdapter's read and write. values is a nested object handled by NextBestStepAdapter.
 */
package app.flight.adapter

import api.adapters.read
import api.adapters.write
import com.apollographql.apollo.api.missingField
import api.adapters.InstantAdapter
import app.flight3.FlightFragment.Data.Node.TripDetails.Leg
import app.flight3.NextBestStep
import app.models.types.NextStepKind
import app.ui.Timestamp2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal object FlightEventAdapter : Adapter<Leg> {
    private val RESPONSE_NAMES = listOf("type", "position", "visibleAt", "hiddenAt", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Leg {
        var type: NextStepKind? = null
        var position: Int? = null
        var visibleAt: Timestamp2? = null
        var hiddenAt: Timestamp2? = null
        var values: NextBestStep? = null

        while (true) {
            // Names may arrive in any order. Each index fills the slot at that position in
            // RESPONSE_NAMES. Any other result, such as the end of the object, leaves the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val rawValue = reader.nextString()!!
                    // A string that doesn't match a known value maps to NextStepKind.UNKNOWN__
                    // instead of throwing. A JSON null fails the !! check.
                    type = NextStepKind.knownValues().find { it.rawValue == rawValue } ?: NextStepKind.UNKNOWN__
                }
                1 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> visibleAt = InstantAdapter().read(reader, customScalarAdapters)
                3 -> hiddenAt = InstantAdapter().read(reader, customScalarAdapters)
                // obj() wraps NextBestStepAdapter so that it opens and closes the nested values
                // object around its own field reads.
                4 -> values = NextBestStepAdapter.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return Leg(
            event = type ?: missingField(reader, "type"),
            index = position ?: missingField(reader, "position"),
            departureTime = visibleAt ?: missingField(reader, "visibleAt"),
            arrivalTime = hiddenAt ?: missingField(reader, "hiddenAt"),
            reference = values ?: missingField(reader, "values")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Leg) {
        writer.name("type")
        writer.value(value.event.rawValue)
        writer.name("position")
        IntAdapter.toJson(writer, customScalarAdapters, value.index)
        writer.name("visibleAt")
        InstantAdapter().write(writer, customScalarAdapters, value.departureTime)
        writer.name("hiddenAt")
        InstantAdapter().write(writer, customScalarAdapters, value.arrivalTime)
        writer.name("values")
        NextBestStepAdapter.obj().toJson(writer, customScalarAdapters, value.reference)
    }
}
