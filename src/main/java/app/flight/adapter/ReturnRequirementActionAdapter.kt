/*
 * Converts the action attached to a Return requirement of the trip-requirements query between JSON
 * and its Action class. The action holds a required title, a LinkType2 type kept as an enum and a
 * required url. fromJson fills three locals from matched names and rejects any that stay null.
 * toJson writes them back in RESPONSE_NAMES order, with the type as its raw string.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.models.types.LinkType2
import app.flight3.TripRequirementsQuery

object ReturnRequirementActionAdapter : Adapter<TripRequirementsQuery.Data.TripRequirements.Result.Return.Requirement.Requirement.Action> {
    /**
     * Positions matter: selectName returns 1 for "type", and the when branch maps that index to
     * the enum lookup.
     */
    val RESPONSE_NAMES = listOf("title", "type", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripRequirementsQuery.Data.TripRequirements.Result.Return.Requirement.Requirement.Action {
        var title: String? = null
        var type: LinkType2? = null
        var url: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    val rawValue = reader.nextString()!!
                    // A link type string that matches no entry falls back to UNKNOWN__ instead of
                    // failing, while a JSON null here makes !! throw.
                    type = LinkType2.entries.find { it.rawValue == rawValue } ?: LinkType2.UNKNOWN__
                }
                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // title is checked before type and url, so when several are absent the thrown error names
        // title.
        return TripRequirementsQuery.Data.TripRequirements.Result.Return.Requirement.Requirement.Action(
          title = title ?: missingField(reader, "title"),
          type = type ?: missingField(reader, "type"),
          url = url ?: missingField(reader, "url")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripRequirementsQuery.Data.TripRequirements.Result.Return.Requirement.Requirement.Action) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("type")
        // An action parsed as UNKNOWN__ is written back with UNKNOWN__'s rawValue, not the string
        // that was received.
        writer.value(value.type.rawValue)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
