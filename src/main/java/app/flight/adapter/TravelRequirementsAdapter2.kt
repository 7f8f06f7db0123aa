/*
 * Reads and writes TripRequirementsQuery's Return object: a typename, a requirements list, a
 * headline, a TravelOpenness value and a travelNotices list. fromJson fills locals by
 * RESPONSE_NAMES index and then requires all five fields. toJson writes them back in the same
 * order, handing list elements to RequirementGroupAdapter2 and ContentItemAdapter wrapped with
 * obj().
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
import util.HashCombiner
import app.flight3.TripRequirementsQuery
import app.models.types.TravelOpenness

object TravelRequirementsAdapter2 : Adapter<TripRequirementsQuery.Data.TripRequirements.Result.Return> {
  /**
   * The when branches in fromJson are keyed to these positions, so reordering a name here means
   * renumbering its branch.
   */
  val RESPONSE_NAMES = listOf(
          "__typename",
          "requirements",
          "headline",
          "travelOpenness",
          "travelNotices"
  )

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripRequirementsQuery.Data.TripRequirements.Result.Return {
    var __typename: String? = null
    var requirements: List<TripRequirementsQuery.Data.TripRequirements.Result.Return.Requirement>? = null
    var headline: String? = null
    var travelOpenness: TravelOpenness? = null
    var travelNotices: List<TripRequirementsQuery.Data.TripRequirements.Result.Return.TravelNotice>? = null
    // The loop reads names until selectName returns an index outside 0–4; only the else branch
    // leaves it. A repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> requirements = HashCombiner.readList(RequirementGroupAdapter2.obj(), reader, customScalarAdapters)
        2 -> headline = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> {
          // If reader.nextString() yields null, the !! throws NullPointerException before the missing-field
          // check is reached.
          val rawValue = reader.nextString()!!
          // Unknown raw values map to UNKNOWN__
          travelOpenness = TravelOpenness.entries.find { it.rawValue == rawValue } ?: TravelOpenness.UNKNOWN__
        }
        4 -> travelNotices = HashCombiner.readList(ContentItemAdapter.obj(), reader, customScalarAdapters)
        else -> break
      }
    }

    // All five fields are required, so any one absent key, such as "headline", fails the whole
    // object through missingField.
    return TripRequirementsQuery.Data.TripRequirements.Result.Return(
            __typename = __typename ?: missingField(reader, "__typename"),
            requirements = requirements ?: missingField(reader, "requirements"),
            headline = headline ?: missingField(reader, "headline"),
            travelOpenness = travelOpenness ?: missingField(reader, "travelOpenness"),
            travelNotices = travelNotices ?: missingField(reader, "travelNotices")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripRequirementsQuery.Data.TripRequirements.Result.Return) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("requirements")
    ListAdapter(RequirementGroupAdapter2.obj()).toJson(writer, customScalarAdapters, value.requirements)
    writer.name("headline")
    StringAdapter.toJson(writer, customScalarAdapters, value.headline)
    writer.name("travelOpenness")
    // Only rawValue is stored. A value read as UNKNOWN__ is written back as UNKNOWN__'s rawValue,
    // not the string originally received.
    writer.value(value.travelOpenness.rawValue)
    writer.name("travelNotices")
    ListAdapter(ContentItemAdapter.obj()).toJson(writer, customScalarAdapters, value.travelNotices)
  }
}
