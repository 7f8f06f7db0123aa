/*
 * Converts one trip requirement entry between JSON and its generated model. fromJson collects the
 * seven fields in any order into nullable locals and builds the model only after the loop. toJson
 * writes the fields back in a fixed order, with nested lists going through their own adapters.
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
import app.flight3.TripRequirementsQuery.Data.TripRequirements.Result.Return.Requirement.Requirement as RequirementDetail
import app.flight3.TripRequirementsQuery.Data.TripRequirements.Result.Return.Requirement.Requirement.Action as Link
import app.flight3.TripRequirementsQuery.Data.TripRequirements.Result.Return.Requirement.Requirement.Source as TitleUrl
import app.models.types.RequirementType
import util.HashCombiner
import app.models.types.StringTypes

object ActionAdapter :
  Adapter<RequirementDetail> {
  /**
   * The position of each name is the index matched in fromJson's when branches, so a new field
   * must be added here and handled under the same index.
   */
  val NAMES: List<String> = listOf("actions", "description", "iconUrl", "location", "sources",
      "title", "type")
  override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): RequirementDetail {
    var actions: List<Link>? = null
    var description: String? = null
    var iconUrl: String? = null
    var location: String? = null
    var sources: List<TitleUrl>? = null
    var title: String? = null
    var type: RequirementType? = null
    // Keys may arrive in any order, and a repeated key overwrites the earlier value; any
    // selectName result outside 0..6 ends the loop.
    loop@ while (true) {
      when (reader.selectName(NAMES)) {
        0 -> 
            actions = HashCombiner.readList(ReturnRequirementActionAdapter.obj(), reader,
        customScalarAdapters)
        // The value is decoded by the adapter registered in customScalarAdapters for the HTML
        // string scalar, not by StringAdapter.
        1 -> description = customScalarAdapters.responseAdapterFor<String>(StringTypes.htmlStringType).fromJson(reader, customScalarAdapters)
        2 -> iconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> 
            sources = HashCombiner.readList(TitleUrlAdapter.obj(), reader,
        customScalarAdapters)
        5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> {
          // raw values without a matching constant map to UNKNOWN__
          val rawType = reader.nextString()!!
          // This is a linear search over all constants: for example, raw "FOO" with no constant of
          // that rawValue yields null here and becomes UNKNOWN__ below. A JSON null fails at the
          // non-null assertion above.
          val tempType = RequirementType.values().firstOrNull { it.rawValue == rawType }
          type = tempType ?: RequirementType.UNKNOWN__
        }
        else -> break@loop
      }
    }
    // Every field is required: if a key never appeared, missingField raises an error for the first
    // absent field in this order, even when later ones are also missing.
    return RequirementDetail(
      actions = actions ?: throw missingField(reader, "actions"),
      description = description ?: throw missingField(reader, "description"),
      iconUrl = iconUrl ?: throw missingField(reader, "iconUrl"),
      location = location ?: throw missingField(reader, "location"),
      sources = sources ?: throw missingField(reader, "sources"),
      title = title ?: throw missingField(reader, "title"),
      type = type ?: throw missingField(reader, "type")
    )
  }

  /**
   * Writes only name/value pairs, so the caller must already have opened the enclosing object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RequirementDetail
  ) {
    writer.name("actions")
    ListAdapter(ReturnRequirementActionAdapter.obj()).toJson(writer, customScalarAdapters, value.actions)
    writer.name("description")
    customScalarAdapters.responseAdapterFor<String>(StringTypes.htmlStringType).toJson(writer, customScalarAdapters, value.description)
    writer.name("iconUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
    writer.name("location")
    StringAdapter.toJson(writer, customScalarAdapters, value.location)
    writer.name("sources")
    ListAdapter(TitleUrlAdapter.obj()).toJson(writer, customScalarAdapters, value.sources)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("type")
    // Writes the enum's rawValue; an unrecognized input string read as UNKNOWN__ is not kept, so
    // it comes back out as UNKNOWN__'s own rawValue.
    writer.value(value.type.rawValue)
  }
}
