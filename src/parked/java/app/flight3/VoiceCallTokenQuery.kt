package app.flight3

import app.flight.adapter.VoiceCallTokenAdapter

/**
 * As a data class, two queries with the same identity compare equal.
 */
data class VoiceCallTokenQuery(val identity: String) : r3.G_2<VoiceCallTokenQuery.Data> {
    override fun a(): r3.x_2<Data> = r3.c_2.b(VoiceCallTokenAdapter)

    override fun e(writer: v3.f_2,
                   customScalarAdapters: r3.j)
    {
        // Matches $identity, declared String! in the document, so identity is always non-null
        // here.
        writer.H0("identity")
        r3.c_2.a.b(writer, customScalarAdapters, identity)
    }

    companion object {
        const val OPERATION_ID: String = "328820e681022763f2bb49b05a3335b749ab2b11f4aca4654deafbccabfb7f53"

        val OPERATION_DOCUMENT: String
            get() = "query VoiceCallToken(${'$'}identity: String!) { voiceCallToken(identity: ${'$'}identity) { result } }"
    }

    override fun b(): String = OPERATION_ID

    override fun c(): String = OPERATION_DOCUMENT

    override fun d(): String = "VoiceCallToken"

    data class Data(val voiceCallToken: VoiceCallToken) : r3.F_2 {
        data class VoiceCallToken(val result: String)
    }
}
