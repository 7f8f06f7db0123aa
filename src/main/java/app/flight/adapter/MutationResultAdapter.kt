/*
 * Reads and writes the payload of the add-device-trip mutation: a required successful flag plus
 * optional error and result objects, decoded by CodeAdapter and BookingAdapter. Only the success
 * flag is checked for presence. A response that carries only successful therefore still parses,
 * with error and result both null.
 */
package app.flight.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.AddDeviceTripMutation as FlightResult

object MutationResultAdapter : Adapter<FlightResult.Data.AddDeviceTrip> {
    val RESPONSE_NAMES = listOf(
        "successful",
        "error",
        "result",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightResult.Data.AddDeviceTrip {
        var successful: Boolean? = null
        var error: FlightResult.Data.AddDeviceTrip.Error? = null
        var result: FlightResult.Data.AddDeviceTrip.Result? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> successful = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps the nested adapter so it runs between the object's begin and end.
                // nullable() lets a JSON null pass through as null without invoking that adapter.
                1 -> error = CodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> result = BookingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return FlightResult.Data.AddDeviceTrip(
            successful = successful ?: missingField(reader, "successful"),
            error = error,
            result = result,
        )
    }

    /**
     * error and result are always written after successful, in RESPONSE_NAMES order, and as an
     * explicit null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightResult.Data.AddDeviceTrip) {
        writer.name("successful")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
        writer.name("error")
        CodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.error)
        writer.name("result")
        BookingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.result)
    }
}
