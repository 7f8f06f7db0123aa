package app.flight.adapter

import api.adapters.InstantAdapter
import app.flight3.FlightFragment
import app.ui.Timestamp2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Adapter for the five optional times of a TimeConfiguration.
 */
object ScheduleAdapter : a_2<FlightFragment.Data.Node.TripDetails.Flight.TimeConfiguration> {

  val RESPONSE_NAMES = listOf("visibleAt", "disabledAt", "enabledAt", "priorityStartsAt", "priorityEndsAt")

  /**
   * No field is required, so an absent field stays null and never causes a throw. Any index
   * outside 0..4 returns the object built so far.
   */
  override fun a(reader: e_2, customScalarAdapters: j): FlightFragment.Data.Node.TripDetails.Flight.TimeConfiguration {
    var visibleAt: Timestamp2? = null
    var disabledAt: Timestamp2? = null
    var enabledAt: Timestamp2? = null
    var priorityStartsAt: Timestamp2? = null
    var priorityEndsAt: Timestamp2? = null
    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        // The cast throws ClassCastException if the value read is neither null nor a Timestamp2.
        0 -> visibleAt = ParserUtils.readAnyValue(reader, customScalarAdapters) as Timestamp2?
        1 -> disabledAt = ParserUtils.readAnyValue(reader, customScalarAdapters) as Timestamp2?
        2 -> enabledAt = ParserUtils.readAnyValue(reader, customScalarAdapters) as Timestamp2?
        3 -> priorityStartsAt = ParserUtils.readAnyValue(reader, customScalarAdapters) as Timestamp2?
        4 -> priorityEndsAt = ParserUtils.readAnyValue(reader, customScalarAdapters) as Timestamp2?
        else -> return FlightFragment.Data.Node.TripDetails.Flight.TimeConfiguration(visibleAt = visibleAt, disabledAt = disabledAt, enabledAt = enabledAt, priorityStartsAt = priorityStartsAt, priorityEndsAt = priorityEndsAt)
      }
    }
  }

  /**
   * Each field is written through c_2.a wrapping a fresh InstantAdapter, always in RESPONSE_NAMES
   * order.
   */
  override fun b(writer: f_2, customScalarAdapters: j, value: FlightFragment.Data.Node.TripDetails.Flight.TimeConfiguration) {
    writer.H0("visibleAt")
    c_2.a(InstantAdapter()).b(writer, customScalarAdapters, value.visibleAt)
    writer.H0("disabledAt")
    c_2.a(InstantAdapter()).b(writer, customScalarAdapters, value.disabledAt)
    writer.H0("enabledAt")
    c_2.a(InstantAdapter()).b(writer, customScalarAdapters, value.enabledAt)
    writer.H0("priorityStartsAt")
    c_2.a(InstantAdapter()).b(writer, customScalarAdapters, value.priorityStartsAt)
    writer.H0("priorityEndsAt")
    c_2.a(InstantAdapter()).b(writer, customScalarAdapters, value.priorityEndsAt)
  }
}
