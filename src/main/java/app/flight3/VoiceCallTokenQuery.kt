/*
 * Describes the query that requests a voice call token for one identity string. The identity is
 * kept as a field and written as the only variable. The reply decodes into Data, whose nested
 * result is the token as a string. As a data class, queries with the same identity are equal.
 */
package app.flight3

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.flight.adapter.VoiceCallTokenAdapter

data class VoiceCallTokenQuery(val identity: String) : Query<VoiceCallTokenQuery.Data> {
    override fun adapter(): Adapter<Data> = VoiceCallTokenAdapter.obj()
    override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

    override fun serializeVariables(writer: JsonWriter,
                   customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)
    {
        writer.name("identity")
        // StringAdapter writes identity as a plain JSON string, matching the String! type in the
        // document.
        StringAdapter.toJson(writer, customScalarAdapters, identity)
    }

    companion object {
        const val OPERATION_ID: String = "328820e681022763f2bb49b05a3335b749ab2b11f4aca4654deafbccabfb7f53"

        val OPERATION_DOCUMENT: String
            get() = "query VoiceCallToken(${'$'}identity: String!) { voiceCallToken(identity: ${'$'}identity) { result } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "VoiceCallToken"

    data class Data(val voiceCallToken: VoiceCallToken) : Query.Data {
        data class VoiceCallToken(val result: String)
    }
}
