/*
 * Decodes and encodes the DeleteDeviceTrip mutation payload: a required successful flag plus an
 * optional result object delegated to FlightIdAdapter. The nested adapter is wrapped with obj(),
 * which opens and closes the inner JSON object, and with nullable(), which turns a JSON null
 * result into null. toJson writes the same two fields in the same order.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.flight3.DeleteDeviceTripMutation.Data.DeleteDeviceTrip

object ResultEnvelopeAdapter : Adapter<DeleteDeviceTrip> {
    private val RESPONSE_FIELDS: List<String> = listOf("successful", "result")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeleteDeviceTrip {
        var successful: Boolean? = null
        var result: DeleteDeviceTrip.Result? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> successful = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // An absent result key and an explicit null both leave result null, so callers
                // cannot tell those two cases apart.
                1 -> result = FlightIdAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> return DeleteDeviceTrip(
                    successful = successful ?: throw missingField(reader, "successful"),
                    result = result,
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteDeviceTrip,
    ) {
        writer.name("successful")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
        writer.name("result")
        // Uses the same obj().nullable() wrapping as fromJson, so a null result is written as JSON
        // null rather than omitted.
        FlightIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.result)
    }
}
