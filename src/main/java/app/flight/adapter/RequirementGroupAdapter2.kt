/*
 * Reads and writes one requirement group entry of the TripRequirementsQuery return results: a
 * group enum, an optional headline, a name and a list of nested requirements. fromJson collects
 * whichever of the four known fields appear, in any order, then rejects the object if group, name
 * or requirements are absent. toJson writes all four fields in a fixed order, including a null
 * headline. Nested requirements go through ActionAdapter in both directions.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.TripRequirementsQuery.Data.TripRequirements.Result.Return.Requirement
import app.models.types.RequirementGroup
import util.HashCombiner

object RequirementGroupAdapter2 : Adapter<Requirement> {
  /**
   * The when branches in fromJson match on the index selectName returns, so they depend on this
   * exact order.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "group",
      "headline",
      "name",
      "requirements"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Requirement {
    var group: RequirementGroup? = null
    var headline: String? = null
    var name: String? = null
    var requirements: List<Requirement.Requirement>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A string with no matching rawValue becomes RequirementGroup.UNKNOWN__ instead of an
        // error, so an unrecognised group value still parses.
        0 -> group = reader.nextString()!!.let { rawValue -> RequirementGroup.entries.find { it.rawValue == rawValue } ?: RequirementGroup.UNKNOWN__ }
        1 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> requirements = HashCombiner.readList(ActionAdapter.obj(), reader, customScalarAdapters)
        else -> break
      }
    }
    // Each call below throws for a missing required field
    if (group == null) {
      missingField(reader, "group")
    }
    if (name == null) {
      missingField(reader, "name")
    }
    if (requirements == null) {
      missingField(reader, "requirements")
    }
    return Requirement(
      group = group,
      headline = headline,
      name = name,
      requirements = requirements
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Requirement) {
    // Writes fields only; opening and closing the enclosing JSON object is left to the caller.
    writer.name("group")
    writer.value(value.group.rawValue)
    writer.name("headline")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("requirements")
    ListAdapter(ActionAdapter.obj()).toJson(writer, customScalarAdapters, value.requirements)
  }
}
