/*
 * Reads and writes a traveler's first and last name, both required strings, between JSON and the
 * Traveler model. fromJson collects the two keys and builds Traveler when the object ends, and
 * toJson writes them back in the same order.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment.Data.Node.TripDetails.Traveler

object PersonNameAdapter3 : Adapter<Traveler> {
    /**
     * Indexes 0 and 1 are the numbers the when branches below match on.
     */
    private val RESPONSE_FIELDS: List<String> = listOf("firstName", "lastName")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Traveler {
        var firstName: String? = null
        var lastName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // If either name is absent, the error names firstName when both are missing,
                    // because firstName is checked before lastName.
                    return Traveler(
                        firstName = firstName ?: throw missingField(reader, "firstName"),
                        lastName = lastName ?: throw missingField(reader, "lastName"),
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Traveler,
    ) {
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
}
