/*
 * Reads and writes one source entry of a trip requirement: a JSON object with two required
 * strings, title and url. fromJson fails through missingField if either key never appears, and
 * toJson writes both keys in the same order.
 */
package app.flight.adapter

import app.flight3.TripRequirementsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TitleUrlAdapter : Adapter<TripRequirementsQuery.Data.TripRequirements.Result.Return.Requirement.Requirement.Source> {
    /**
     * Index 0 is title and index 1 is url, matching the when branches below.
     */
    private val RESPONSE_NAMES = listOf("title", "url")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TripRequirementsQuery.Data.TripRequirements.Result.Return.Requirement.Requirement.Source {
        var title: String? = null
        var url: String? = null

        // A key read twice keeps its later value. The loop stops at the first position that has no
        // branch.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // title is checked before url, so if both are absent the error names title.
        if (title == null) missingField(reader, "title")
        if (url == null) missingField(reader, "url")

        return TripRequirementsQuery.Data.TripRequirements.Result.Return.Requirement.Requirement.Source(
			title = title,
			url = url
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TripRequirementsQuery.Data.TripRequirements.Result.Return.Requirement.Requirement.Source
    ) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
