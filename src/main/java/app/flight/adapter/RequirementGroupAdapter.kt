/*
 * Reads and writes one Requirement entry of TripRequirementsQuery, with the fields group,
 * headline, name and requirements. fromJson stores each field in a local as its key appears, in
 * any order, with a repeated key overwriting the earlier value. It then builds the entry, throwing
 * through missingField for every absent field except headline. toJson writes all four keys in list
 * order, headline as JSON null when unset, and expects the caller to have opened the enclosing
 * object, as obj() does.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.TripRequirementsQuery
import app.models.types.RequirementGroup
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import util.HashCombiner

object RequirementGroupAdapter : Adapter<TripRequirementsQuery.Data.TripRequirements.Result.Departure.Requirement> {
  /**
   * A name's position is its branch number in fromJson: group is 0 and requirements is 3, so
   * inserting or reordering names means renumbering the when.
   */
  val RESPONSE_NAMES = listOf("group", "headline", "name", "requirements")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripRequirementsQuery.Data.TripRequirements.Result.Departure.Requirement {
    var group: RequirementGroup? = null
    var headline: String? = null
    var name: String? = null
    var requirements: List<TripRequirementsQuery.Data.TripRequirements.Result.Departure.Requirement.Requirement>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // A JSON null fails at !! before any matching. A string equal to no entry's rawValue
          // becomes UNKNOWN__, and toJson then writes UNKNOWN__'s rawValue, so the string that was
          // read is not written back.
          val rawValue = reader.nextString()!!
          // Raw values without a matching constant map to UNKNOWN__
          group = RequirementGroup.entries.find { it.rawValue == rawValue } ?: RequirementGroup.UNKNOWN__
        }
        1 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> requirements = HashCombiner.readList(ItemDataAdapter.obj(), reader, customScalarAdapters)
        else -> break
      }
    }

    // g_2.z reports the missing required field and throws
    return TripRequirementsQuery.Data.TripRequirements.Result.Departure.Requirement(
        group = group ?: missingField(reader, "group"),
        headline = headline,
        name = name ?: missingField(reader, "name"),
        requirements = requirements ?: missingField(reader, "requirements")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripRequirementsQuery.Data.TripRequirements.Result.Departure.Requirement) {
    writer.name("group")
    writer.value(value.group.rawValue)
    writer.name("headline")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("requirements")
    ItemDataAdapter.obj().list().toJson(writer, customScalarAdapters, value.requirements)
  }
}
