package app.flight.adapter

import app.flight3.VoiceCallTokenQuery
import com.lansano.otpublishers.headless.UI.Helper.g_2

object VoiceCallTokenAdapter : r3.a_2<VoiceCallTokenQuery.Data> {
    val responseNames = listOf("voiceCallToken")

    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): VoiceCallTokenQuery.Data {
        var voiceCallToken: VoiceCallTokenQuery.Data.VoiceCallToken? = null
        while (reader.x0(responseNames) == 0) {
            // The non-null cast fails on a null token, so the check below covers only a missing
            // field. A repeated field keeps the last token.
            voiceCallToken = r3.c_2.b(ResultAdapter5).a(reader, customScalarAdapters) as VoiceCallTokenQuery.Data.VoiceCallToken
        }
        if (voiceCallToken == null) {
            g_2.z(reader, "voiceCallToken")
        }
        return VoiceCallTokenQuery.Data(voiceCallToken)
    }

    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: VoiceCallTokenQuery.Data) {
        writer.H0("voiceCallToken")
        r3.c_2.b(ResultAdapter5).b(writer, customScalarAdapters, value.voiceCallToken)
    }
}
