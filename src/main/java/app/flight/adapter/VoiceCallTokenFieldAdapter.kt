/*
 * Reads and writes the VoiceCallToken field of VoiceCallTokenQuery, whose only content is a result
 * string. fromJson loops until selectName returns anything other than 0, then demands a non-null
 * result. toJson writes that single pair without opening or closing an object.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.VoiceCallTokenQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object VoiceCallTokenFieldAdapter : Adapter<VoiceCallTokenQuery.Data.VoiceCallToken> {
    val RESPONSE_NAMES = listOf(
        "result",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): VoiceCallTokenQuery.Data.VoiceCallToken {
        var result: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> result = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no "result" name was read, missingField raises for "result", so callers never receive
        // a VoiceCallToken without a result.
        return VoiceCallTokenQuery.Data.VoiceCallToken(
            result = result ?: missingField(reader, "result"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VoiceCallTokenQuery.Data.VoiceCallToken,
    ) {
        writer.name("result")
        StringAdapter.toJson(writer, customScalarAdapters, value.result)
    }
}
