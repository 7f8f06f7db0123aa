/*
 * Converts a travel notice from the trip requirements query to and from JSON. fromJson collects
 * six fields in any order until selectName returns an index outside fieldNames. It then requires
 * the type name, title, content and type, and leaves subtitle and updatedAt null when they are
 * absent or JSON null. toJson writes all six names in a fixed order and writes null for the two
 * optional fields. The subtitle in both directions goes through whatever adapter
 * customScalarAdapters holds for the HTML string scalar, so reading and writing depend on the same
 * registration.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import api.adapters.DateIntAdapter
import app.flight3.TripRequirementsQuery
import app.models.types.ContentType
import app.models.types.StringTypes
import app.ui.Conversions

object ContentItemAdapter : Adapter<TripRequirementsQuery.Data.TripRequirements.Result.Return.TravelNotice> {
    val fieldNames = listOf("__typename", "title", "subtitle", "content", "type", "updatedAt")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TripRequirementsQuery.Data.TripRequirements.Result.Return.TravelNotice {
        var typename: String? = null
        var title: String? = null
        var subtitle: String? = null
        var content: String? = null
        var type: ContentType? = null
        var updatedAt: Conversions? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null subtitle come through as null instead of reaching
                // the scalar adapter.
                2 -> subtitle = customScalarAdapters.responseAdapterFor<String>(StringTypes.htmlStringType).nullable().fromJson(reader, customScalarAdapters)
                3 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> {
                    // A JSON null for type makes !! throw here, before the missingField check is
                    // ever reached.
                    val raw = reader.nextString()!!
                    // A raw string that matches no entry in knownTypes becomes UNKNOWN__ instead
                    // of failing, so type is still null after the loop only when the name never
                    // appears.
                    type = ContentType.knownTypes.firstOrNull { it.rawValue == raw } ?: ContentType.UNKNOWN__
                }
                // A null or absent timestamp leaves updatedAt null; otherwise the Int is wrapped
                // in Conversions.
                5 -> updatedAt = DateIntAdapter().nullable().fromJson(reader, customScalarAdapters)?.let(::Conversions)
                else -> break
            }
        }
        return TripRequirementsQuery.Data.TripRequirements.Result.Return.TravelNotice(
            __typename = typename ?: missingField(reader, "__typename"),
            title = title ?: missingField(reader, "title"),
            subtitle = subtitle,
            content = content ?: missingField(reader, "content"),
            type = type ?: missingField(reader, "type"),
            updatedAt = updatedAt
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TripRequirementsQuery.Data.TripRequirements.Result.Return.TravelNotice
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("subtitle")
        customScalarAdapters.responseAdapterFor<String>(StringTypes.htmlStringType).nullable().toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("type")
        // The enum is written as its raw string, the same value the lookup in fromJson compares
        // against.
        writer.value(value.type.rawValue)
        writer.name("updatedAt")
        DateIntAdapter().nullable().toJson(writer, customScalarAdapters, value.updatedAt?.value)
    }
}
