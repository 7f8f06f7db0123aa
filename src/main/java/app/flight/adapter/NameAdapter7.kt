/*
 * Converts a traveler's name between a JSON object with firstName and lastName and the PersonName
 * model; both fields are required. fromJson collects them in any order and builds the model, and
 * toJson writes them back in FIELD_NAMES order.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment.Data.Node.TripDetails.Traveler as PersonName

object NameAdapter7 : Adapter<PersonName> {
    /**
     * Index 0 fills firstName and index 1 fills lastName in fromJson.
     */
    val FIELD_NAMES = listOf("firstName", "lastName")

    /**
     * Both values must be present: for example, {"firstName":"A"} fails in missingField for
     * lastName. A repeated name keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonName {
        var firstName: String? = null
        var lastName: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> firstName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PersonName(
            firstName = firstName ?: missingField(reader, "firstName"),
           lastName = lastName ?: missingField(reader, "lastName")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonName) {
        writer.name("firstName")
        // These aliases refer to the same writer and adapters, so each value is written directly
        // under the name just before it.
        val writerJsonWriter = writer
        val writerCustomScalarAdapters = customScalarAdapters
        val firstName = value.firstName
        val writeArgs = writerCustomScalarAdapters

        val writeJsonWriter2 = writerJsonWriter

        val value3 = firstName
        Adapters.StringAdapter.toJson(writeJsonWriter2, writeArgs, value3)
        writer.name("lastName")
        val writerCustomScalarAdapters2 = customScalarAdapters
        val lastName = value.lastName
        val writeArgs2 = writerCustomScalarAdapters2

        val writeJsonWriter3 = writer

        val value5 = lastName
        Adapters.StringAdapter.toJson(writeJsonWriter3, writeArgs2, value5)
    }
}
