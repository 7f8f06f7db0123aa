/*
 * Converts a departure requirement's Source between JSON and its model using two required string
 * fields, title and url. Neither method opens or closes the surrounding JSON object, so the caller
 * must do that.
 */
package app.flight.adapter

import app.flight3.TripRequirementsQuery.Data.TripRequirements.Result.Departure.Requirement.Requirement.Source
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DepartureRequirementSourceAdapter : Adapter<Source> {
    val LINK_FIELD_NAMES = listOf("title", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Source {
        var title: String? = null
        var url: String? = null

        while (true) {
            // The cases 0 and 1 depend on the order of LINK_FIELD_NAMES. Any other selectName
            // result ends the loop, and a repeated key overwrites the earlier value.
            when (reader.selectName(LINK_FIELD_NAMES)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so a Source is built only when both keys were read.
        return Source(
            title = title
                ?: missingField(reader, "title"),
            url = url
                ?: missingField(reader, "url")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Source) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
