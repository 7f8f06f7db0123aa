/*
 * Feeds a fixed JSON answer to TripRequirementsQuery's generated adapter without any server or
 * client. The full answer must read into the typed model; the same answer with one required key
 * removed must fail with the adapter's missing-field message.
 */
package app.flight3

import app.models.types.TripRequirementsInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.jsonReader
import com.soywiz.klock.Date
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A TripRequirements answer reads through the query's adapters; one lacking a required field fails through missingField. */
class TripRequirementsQueryTest {
    /**
     * Departure requirements are filled and return is null. Two keys are named headline: the
     * group's, which is null, and the departure's own, which is "Open".
     */
    private val answer = """{"tripRequirements":{"result":{"departure":{"__typename":"FlightRequirements","requirements":[{"group":"VISA","headline":null,
        "name":"Visa","requirements":[{"actions":[{"title":"Apply","type":"MORE","url":"https://visa.example"}],"description":"<p>eVisa</p>","iconUrl":"i.png",
        "location":"MX","sources":[{"title":"Embassy","url":"https://embassy.example"}],"title":"eVisa","type":"VISA"}]}],"headline":"Open",
        "travelOpenness":"OPEN","travelNotices":[{"__typename":"Notice","title":"Notice","subtitle":null,"content":"Masks","type":"NOTICES","updatedAt":"2028-02-01"}]},
        "return":null},"error":null}}"""

    /**
     * The query's variables play no part in parsing; only its adapter reads the JSON.
     * CustomScalarAdapters.Empty passes no custom scalar adapters.
     */
    private fun read(json: String) = TripRequirementsQuery("d", TripRequirementsInput("MX", Date(2028, 2, 1), emptyList()))
        .adapter().fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)

    @Test
    fun answerReadsAndMissingFieldFails() {
        val result = read(answer).tripRequirements.result!!
        val departure = result.departure
        // The departure's headline "Open" is exposed as bullets.
        assertEquals("Open", departure.bullets)
        assertEquals("https://visa.example", departure.requirements.single().requirements.single().actions.single().url)
        // The notice's updatedAt "2028-02-01" is read back as the timestamp's date.
        assertEquals(Date(2028, 2, 1), departure.travelNotices.single().timestamp?.value)
        assertNull(result.`return`)
        // The replaced text includes the value "Open", so only the departure's headline key is
        // removed; the group's "headline":null does not match and stays.
        val failure = runCatching { read(answer.replace("\"headline\":\"Open\",", "")) }.exceptionOrNull()
        // Cutting at " at path" keeps only the field part of the message.
        assertEquals("Field 'headline' is missing or null", failure?.message?.substringBefore(" at path"))
    }
}
