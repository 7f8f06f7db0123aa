/*
 * Converts between JSON and the nested requirement detail of TripRequirementsQuery, which has
 * seven required fields. fromJson walks the object's keys with selectName and stores each value by
 * its index in fieldNames; only after the loop does it check that every field was seen, and then
 * it builds the detail. Lists are read through HashCombiner.readList and written with ListAdapter,
 * both over the object-wrapped LinkAdapter or DepartureRequirementSourceAdapter. The description
 * goes through whatever adapter customScalarAdapters supplies for htmlStringType.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import app.flight3.TripRequirementsQuery
import app.flight3.TripRequirementsQuery.Data.TripRequirements.Result.Departure.Requirement.Requirement as RequirementDetail
import app.models.types.RequirementType
import app.models.types.StringTypes
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import util.HashCombiner

object ItemDataAdapter : Adapter<RequirementDetail> {
    /**
     * Positions in this list are the case numbers in fromJson's when, so reordering or inserting a
     * name must be matched there.
     */
    val fieldNames = listOf("actions", "description", "iconUrl", "location", "sources", "title", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequirementDetail {
        var actions: List<RequirementDetail.Action>? = null
        var description: String? = null
        var iconUrl: String? = null
        var location: String? = null
        var sources: List<RequirementDetail.Source>? = null
        var title: String? = null
        var type: RequirementType? = null

        while (true) {
            // For example, a "location" key selects 3; any result outside 0 to 6 breaks the loop,
            // and a key seen twice keeps its later value.
            when (reader.selectName(fieldNames)) {
                0 -> actions = HashCombiner.readList(LinkAdapter.obj(), reader, customScalarAdapters)
                1 -> description = customScalarAdapters.responseAdapterFor<String>(StringTypes.htmlStringType).fromJson(reader, customScalarAdapters)
                2 -> iconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> sources = HashCombiner.readList(DepartureRequirementSourceAdapter.obj(), reader, customScalarAdapters)
                5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> {
                    // A null returned here fails at the !! rather than at the missing-field check
                    // below.
                    val rawValue = reader.nextString()!!
                    type = RequirementType.knownValues().find { it.rawValue == rawValue }
                    // A string outside knownValues becomes UNKNOWN__, so after this case type is
                    // non-null and the check below only reports a key that never appeared.
                    if (type == null) type = RequirementType.UNKNOWN__
                }
                else -> break
            }
        }

        // Checks run in field order, so with both description and title absent only "description"
        // is reported. Empty strings and empty lists pass.
        if (actions == null) {
            missingField(reader, "actions")
            throw NullPointerException()
        }

        if (description == null) {
            missingField(reader, "description")
            throw NullPointerException()
        }

        if (iconUrl == null) {
            missingField(reader, "iconUrl")
            throw NullPointerException()
        }

        if (location == null) {
            missingField(reader, "location")
            throw NullPointerException()
        }

        if (sources == null) {
            missingField(reader, "sources")
            throw NullPointerException()
        }

        if (title == null) {
            missingField(reader, "title")
            throw NullPointerException()
        }

        if (type == null) {
            missingField(reader, "type")
            throw NullPointerException()
        }

        return RequirementDetail(actions!!, description!!, iconUrl!!, location!!, sources!!, title!!, type!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequirementDetail) {
        writer.name("actions")
        ListAdapter(LinkAdapter.obj()).toJson(writer, customScalarAdapters, value.actions)
        writer.name("description")
        customScalarAdapters.responseAdapterFor<String>(StringTypes.htmlStringType).toJson(writer, customScalarAdapters, value.description)
        writer.name("iconUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
        writer.name("location")
        StringAdapter.toJson(writer, customScalarAdapters, value.location)
        writer.name("sources")
        ListAdapter(DepartureRequirementSourceAdapter.obj()).toJson(writer, customScalarAdapters, value.sources)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("type")
        // An input read as UNKNOWN__ is written with UNKNOWN__'s rawValue, since the original
        // string is not kept.
        writer.value(value.type.rawValue)
    }
}
