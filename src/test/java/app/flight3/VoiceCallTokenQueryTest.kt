/*
 * Reads fixed voice-call-token answers through VoiceCallTokenQuery's generated adapter with no
 * server. A full answer is read, written back to JSON with the same adapter and read again to an
 * equal value. An answer missing result, or missing voiceCallToken, throws NullOrMissingField.
 */
package app.flight3

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.exception.NullOrMissingField
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The voice-call token query's response adapters: a full answer is read back, a missing field fails. */
class VoiceCallTokenQueryTest {
    /**
     * Built once; its argument does not affect how answers are parsed.
     */
    private val query = VoiceCallTokenQuery("traveller-1")

    private fun read(json: String) =
        query.adapter().fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)

    @Test
    fun dataRoundTrips() {
        val data = read("""{"voiceCallToken":{"result":"token-42"}}""")
        assertEquals("token-42", data.voiceCallToken.result)
        // The adapter writes the model back to JSON. Reading that JSON must give an equal value,
        // so nothing is lost in either direction.
        val json = buildJsonString { query.adapter().toJson(this, CustomScalarAdapters.Empty, data) }
        assertEquals(data, read(json))
    }

    @Test
    fun missingRequiredFieldFails() {
        // The wrapper object is present but empty, so the required result is missing, and the
        // message names it.
        val error = assertThrows(NullOrMissingField::class.java) { read("""{"voiceCallToken":{}}""") }
        assertTrue(error.message, error.message!!.contains("result"))
        // With the top-level voiceCallToken itself missing, reading also fails.
        assertThrows(NullOrMissingField::class.java) { read("""{}""") }
    }
}
