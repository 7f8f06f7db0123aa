/*
 * Converts a seats-upsell object between JSON and its model. ScheduleAdapter handles the time
 * configuration and SeatsUpsellValuesAdapter handles the optional values. fromJson collects the
 * three fields by their position in the name list and then requires the first two; toJson writes
 * all three in the same order.
 */
package app.flight.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.SeatsUpsell
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimeConfiguration
import app.flight3.TimelineItem as TimelineValues

object TimelineConfigAdapter : ResponseAdapter<SeatsUpsell> {
  /**
   * Positions in this list are the indices fromJson switches on, so reordering it changes which
   * variable each field lands in.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "timeConfiguration", "values")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): SeatsUpsell {
    var __typename: String? = null
    var timeConfiguration: TimeConfiguration? = null
    var values: TimelineValues? = null
    // Loops until selectName gives an index outside 0 to 2.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> timeConfiguration = Adapters.adapterOf(ScheduleAdapter)
         .fromJson(reader, customScalarAdapters)

        // The nullable wrapper reads an explicit JSON null as null, and an absent entry also
        // leaves values null; neither case is an error.
        2 -> values = Adapters.nullableOf(Adapters.adapterOf(SeatsUpsellValuesAdapter)).fromJson(reader, customScalarAdapters)

        else -> break@loop
      }
    }
    // A missing __typename or timeConfiguration throws through missingField, while values may stay
    // null.
    return SeatsUpsell(
        __typename = __typename ?: missingField(reader, "__typename"),
        timeConfiguration = timeConfiguration ?: missingField(reader, "timeConfiguration"),
        values = values,
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SeatsUpsell,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("timeConfiguration")
    Adapters.adapterOf(ScheduleAdapter)
     .toJson(writer, customScalarAdapters, value.timeConfiguration)
    // The values name is always written; when value.values is null, the nullable wrapper writes a
    // JSON null.
    writer.name("values")
    Adapters.nullableOf(Adapters.adapterOf(SeatsUpsellValuesAdapter))
         .toJson(writer, customScalarAdapters, value.values)
  }
}
