/*
 * Converts one traveler's time values between JSON and the nested TimeValues type of
 * FlightFragment. fromJson matches keys against TIME_FIELD_NAMES by position, requires __typename
 * and timeConfiguration, and lets values be absent or null. toJson writes the three keys back in
 * the same order. The nested objects go through FlightVisibilityAdapter and TimelineElementAdapter
 * wrapped in obj(), and values is also wrapped in nullable().
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment
import app.flight3.TimelineElement
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TravelerTimeValuesAdapter : Adapter<FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.TimeValues> {
  /**
   * Positions 0 to 2 are the branch numbers in fromJson's when, so reordering this list means
   * renumbering those branches.
   */
  val TIME_FIELD_NAMES = listOf<String>("__typename", "timeConfiguration", "values")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.TimeValues {
    var __typename: String? = null
    var timeConfiguration:
        FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.TimeValues.TimeConfiguration? =
        null
    var values: TimelineElement? = null
    while (true) {
      when (reader.selectName(TIME_FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> timeConfiguration = FlightVisibilityAdapter.obj().fromJson(reader, customScalarAdapters)
        // values is optional: nullable() turns a JSON null into null, and values is not checked
        // after the loop.
        2 -> values = TimelineElementAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (__typename == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }
    if (timeConfiguration == null) {
      missingField(reader, "timeConfiguration")
      throw NullPointerException()
    }
    // The arguments are positional, so they must follow the TimeValues constructor's parameter
    // order.
    return FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.TimeValues(__typename,
        timeConfiguration,
        values)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.TimeValues) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("timeConfiguration")
    FlightVisibilityAdapter.obj().toJson(writer,
        customScalarAdapters, value.timeConfiguration)
    writer.name("values")
    TimelineElementAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.values)
  }
}
