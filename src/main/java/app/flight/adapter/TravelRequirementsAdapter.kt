/*
 * Converts a Departure, made of travel requirements, a headline, a TravelOpenness level and travel
 * notices, to and from JSON. fromJson matches names from RESPONSE_FIELDS and reads the two lists
 * element by element through HashCombiner.readList, with RequirementGroupAdapter and
 * MessageAdapter wrapped by obj(). All five fields are required through missingField. toJson
 * writes the same five keys in order, the lists through ListAdapter around the same element
 * adapters.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.TripRequirementsQuery.Data.TripRequirements.Result.Departure
import app.models.types.TravelOpenness
import util.HashCombiner

/**
 * Reads and writes [Departure] field by field.
 */
object TravelRequirementsAdapter : Adapter<Departure> {
    /**
     * Position is the branch index in fromJson; for example, "travelOpenness" is branch 3.
     */
    val RESPONSE_FIELDS = arrayOf<String>(
        "__typename",
        "requirements",
        "headline",
        "travelOpenness",
        "travelNotices"
    ).asList()

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Departure {
        var typename: String? = null
        var requirements: List<Departure.Requirement>? = null
        var headline: String? = null
        var travelOpenness: TravelOpenness? = null
        var travelNotices: List<Departure.TravelNotice>? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps the element adapter so that each list entry is read as a JSON
                // object, and the element adapter sees only the fields inside it.
                1 -> requirements = HashCombiner.readList(RequirementGroupAdapter.obj(), reader, customScalarAdapters)
                2 -> headline = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null fails the !!; a string not found among TravelOpenness.knownValues
                // becomes TravelOpenness.UNKNOWN__ rather than an error.
                3 -> travelOpenness = reader.nextString()!!.let { s -> TravelOpenness.knownValues.find { it.value == s } ?: TravelOpenness.UNKNOWN__ }
                4 -> travelNotices = HashCombiner.readList(MessageAdapter.obj(), reader, customScalarAdapters)
                else -> break
            }
        }

        // All five fields are required: any of them still null after the loop makes missingField
        // throw, and no Departure is built.
        return Departure(
            __typename = typename ?: missingField(reader, "__typename"),
            requirements = requirements ?: missingField(reader, "requirements"),
            headline = headline ?: missingField(reader, "headline"),
            travelOpenness = travelOpenness ?: missingField(reader, "travelOpenness"),
            travelNotices = travelNotices ?: missingField(reader, "travelNotices")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Departure) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("requirements")
        // Lists are read through HashCombiner.readList but written through ListAdapter wrapping the
        // same element adapter. Changing the element adapter means updating both places.
        ListAdapter(RequirementGroupAdapter.obj()).toJson(writer, customScalarAdapters, value.requirements)
        writer.name("headline")
        StringAdapter.toJson(writer, customScalarAdapters, value.headline)
        writer.name("travelOpenness")
        // Writes the enum's value string, the counterpart of the knownValues lookup in fromJson.
        writer.value(value.travelOpenness.value)
        writer.name("travelNotices")
        ListAdapter(MessageAdapter.obj()).toJson(writer, customScalarAdapters, value.travelNotices)
    }
}
