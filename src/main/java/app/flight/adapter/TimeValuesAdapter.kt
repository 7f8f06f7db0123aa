/*
 * Converts a BaggageUpsell object with a required __typename, a required timeConfiguration object
 * and an optional values object. fromJson reads timeConfiguration through VisibilityWindowAdapter
 * into a local named priorityWindow, reads values through TimelineItemAdapter2 and builds the
 * model. toJson writes the three names in list order with the same adapters.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.flight3.FlightFragment
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell
import app.flight3.TimelineItems

object TimeValuesAdapter : Adapter<FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell> {
  /**
   * Indexes 0 to 2 here are the branches in fromJson. The JSON key at index 1, timeConfiguration,
   * fills the local priorityWindow.
   */
  val TIME_VALUES_FIELD_NAMES = listOf(
    "__typename",        // 0 = __typename
    "timeConfiguration", // 1 = timeConfiguration
    "values",            // 2 = values
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell {
    var __typename: String? = null
    var priorityWindow: BaggageUpsell.PriorityWindow? = null
    var values: TimelineItems? = null

    while (true) {
      when (reader.selectName(TIME_VALUES_FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike values, this adapter has no nullable() wrapper, which matches timeConfiguration
        // being required when the model is built.
        1 -> priorityWindow = VisibilityWindowAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> values = TimelineItemAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing timeConfiguration is reported under its JSON key, not under the local name
    // priorityWindow, and it stops construction through missingField. A missing values key simply
    // leaves values null.
    return FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell(
      __typename = __typename ?: missingField(reader, "__typename"),
      timeConfiguration = priorityWindow ?: missingField(reader, "timeConfiguration"),
      values = values,
    )
  }

  /**
   * The fields are written in list order. A null values is emitted as JSON null because of the
   * nullable() wrapper, while timeConfiguration is always written as an object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("timeConfiguration")
    VisibilityWindowAdapter.obj().toJson(writer, customScalarAdapters, value.timeConfiguration)
    writer.name("values")
    TimelineItemAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.values)
  }
}
