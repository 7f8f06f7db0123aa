package app.flight.adapter

import app.flight3.FlightFragment
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell
import app.flight3.TimelineItems
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Reads and writes a BaggageUpsell from three fields: __typename, timeConfiguration and values.
 */
object TimeValuesAdapter : a_2<FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell> {
  val TIME_VALUES_FIELD_NAMES = listOf(
    "__typename",        // 0 = __typename
    "timeConfiguration", // 1 = timeConfiguration
    "values",            // 2 = values
  )

  override fun a(reader: e_2, customScalarAdapters: j): FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell {
    var __typename: String? = null
    var priorityWindow: BaggageUpsell.PriorityWindow? = null
    var values: TimelineItems? = null

    while (true) {
      when (reader.x0(TIME_VALUES_FIELD_NAMES)) {
        0 -> __typename = c_2.a.a(reader, customScalarAdapters)
        // The timeConfiguration field is held in priorityWindow, of type
        // BaggageUpsell.PriorityWindow. It is passed to the constructor's timeConfiguration.
        1 -> priorityWindow = c_2.b(VisibilityWindowAdapter).a(reader, customScalarAdapters)
        2 -> values = c_2.a(c_2.b(TimelineItemAdapter2)).a(reader, customScalarAdapters)
        else -> break
      }
    }

    // __typename and timeConfiguration go through g_2.z when absent, while values may stay null.
    return FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell(
      __typename = __typename ?: g_2.z(reader, "__typename"),
      timeConfiguration = priorityWindow ?: g_2.z(reader, "timeConfiguration"),
      values = values,
    )
  }

  /**
   * Names written here must match TIME_VALUES_FIELD_NAMES, since those are the names the reader
   * matches.
   */
  override fun b(writer: f_2, customScalarAdapters: j, value: FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell) {
    writer.H0("__typename")
    c_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.H0("timeConfiguration")
    c_2.b(VisibilityWindowAdapter).b(writer, customScalarAdapters, value.timeConfiguration)
    writer.H0("values")
    c_2.a(c_2.b(TimelineItemAdapter2)).b(writer, customScalarAdapters, value.values)
  }
}
