/*
 * Decodes and encodes the error entry of the trip-requirements result: a required code from the
 * ErrorCode enum plus a required message string, matched by their index in RESPONSE_NAMES.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.TripRequirementsQuery
import app.models.types.ErrorCode

object ErrorAdapter : Adapter<TripRequirementsQuery.Data.TripRequirements.Error> {
    val RESPONSE_NAMES = listOf(
        "code",
        "message",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripRequirementsQuery.Data.TripRequirements.Error {
        var code: ErrorCode? = null
        var message: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null for code fails the non-null assertion with a NullPointerException
                // before missingField is ever consulted.
                0 -> {
                    val rawValue = reader.nextString()!!
                    // Raw values without a matching constant map to UNKNOWN__
                    code = ErrorCode.entries.firstOrNull { it.rawValue == rawValue } ?: ErrorCode.UNKNOWN__
                }
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required. If neither arrives, missingField throws for code, because code
        // is checked first.
        return TripRequirementsQuery.Data.TripRequirements.Error(
            code = code ?: missingField(reader, "code"),
            message = message ?: missingField(reader, "message"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripRequirementsQuery.Data.TripRequirements.Error) {
        writer.name("code")
        // Only the enum's rawValue is written, so a code decoded as UNKNOWN__ does not reproduce
        // the server's original string.
        writer.value(value.code.rawValue)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
