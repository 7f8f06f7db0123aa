package app.flight.adapter

import api.adapters.InstantAdapter
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell.PriorityWindow
import app.ui.Timestamp2

/**
 * Reads and writes the three times of a priority window. All are optional, so an empty object
 * yields a window with every field null.
 */
object VisibilityWindowAdapter : r3.a_2<PriorityWindow> {
  val RESPONSE_NAMES: List<String> = listOf(
    "visibleAt",
    "priorityStartsAt",
    "priorityEndsAt"
  )

  /**
   * The order of RESPONSE_NAMES gives the branch numbers. A repeated name keeps the last value
   * read.
   */
  override fun a(reader: v3.e_2, customScalarAdapters: r3.j):
      PriorityWindow {
    var visibleAt: Timestamp2? = null
    var priorityStartsAt: Timestamp2? = null
    var priorityEndsAt: Timestamp2? = null
    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> visibleAt =
            AdapterHelpers.readNullableTimestamp2(reader, customScalarAdapters) as Timestamp2?
        1 -> priorityStartsAt =
            AdapterHelpers.readNullableTimestamp2(reader, customScalarAdapters) as Timestamp2?
        2 -> priorityEndsAt =
            AdapterHelpers.readNullableTimestamp2(reader, customScalarAdapters) as Timestamp2?
        else -> break
      }
    }
    return PriorityWindow(
      visibleAt = visibleAt,
      priorityStartsAt = priorityStartsAt,
      priorityEndsAt = priorityEndsAt
    )
  }

  override fun b(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    value: PriorityWindow
  ) {
    // Writing uses a fresh InstantAdapter for each field, while reading uses
    // readNullableTimestamp2. A change to the time format has to touch both sides.
    writer.H0("visibleAt")
    r3.c_2.a(InstantAdapter()).b(writer, customScalarAdapters,
        value.visibleAt)
    writer.H0("priorityStartsAt")
    r3.c_2.a(InstantAdapter()).b(writer, customScalarAdapters,
        value.priorityStartsAt)
    writer.H0("priorityEndsAt")
    r3.c_2.a(InstantAdapter()).b(writer, customScalarAdapters,
        value.priorityEndsAt)
  }
}
