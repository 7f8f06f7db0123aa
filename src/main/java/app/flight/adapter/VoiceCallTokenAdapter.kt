/*
 * Reads and writes the top-level data of a query whose single required field, voiceCallToken, is a
 * nested object handled by VoiceCallTokenFieldAdapter.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.VoiceCallTokenQuery

object VoiceCallTokenAdapter : Adapter<VoiceCallTokenQuery.Data> {
    val responseNames = listOf("voiceCallToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoiceCallTokenQuery.Data {
        var voiceCallToken: VoiceCallTokenQuery.Data.VoiceCallToken? = null
        // obj() wraps the field adapter so the nested JSON object is opened and closed around its
        // fields. A repeated voiceCallToken key replaces the earlier value, and an absent one
        // throws below.
        while (reader.selectName(responseNames) == 0) {
            voiceCallToken = VoiceCallTokenFieldAdapter.obj().fromJson(reader, customScalarAdapters) as VoiceCallTokenQuery.Data.VoiceCallToken
        }
        if (voiceCallToken == null) {
            missingField(reader, "voiceCallToken")
        }
        return VoiceCallTokenQuery.Data(voiceCallToken)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoiceCallTokenQuery.Data) {
        writer.name("voiceCallToken")
        // The token is written through the same wrapped adapter, so it goes out as a nested
        // object.
        VoiceCallTokenFieldAdapter.obj().toJson(writer, customScalarAdapters, value.voiceCallToken)
    }
}
