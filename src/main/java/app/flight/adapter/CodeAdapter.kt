/*
 * Converts the error object of the AddDeviceTrip mutation result between JSON and its Kotlin form,
 * which holds only a code enum. fromJson reads the code string and maps it onto ErrorCode2, and
 * toJson writes the code back by its raw string.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.AddDeviceTripMutation as FlightResult
import app.models.types.ErrorCode2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CodeAdapter : Adapter<FlightResult.Data.AddDeviceTrip.Error> {
    val RESPONSE_NAMES = listOf(
        "code",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightResult.Data.AddDeviceTrip.Error {
        var code: ErrorCode2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // A JSON null here fails at the !! rather than through missingField. A string
                    // that matches no known raw value falls back to UNKNOWN__ below, so any
                    // non-null code is accepted.
                    val __code = reader.nextString()!!
                    code = ErrorCode2.knownValues().find { it.rawValue == __code } ?: ErrorCode2.UNKNOWN__
                }

                else -> break
            }
        }
        return FlightResult.Data.AddDeviceTrip.Error(
            code = code ?: missingField(reader, "code"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FlightResult.Data.AddDeviceTrip.Error,
    ) {
        writer.name("code")
        writer.value(value.code.rawValue)
    }
}
