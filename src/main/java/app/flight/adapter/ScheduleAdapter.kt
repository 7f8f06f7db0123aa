/*
 * Converts a flight's time configuration, five optional instants for visibility, disabling,
 * enabling and a priority window, between JSON and TimeConfiguration. fromJson fills locals by
 * field name and returns once selectName yields no listed index, with no required checks. An
 * object with none of these fields therefore gives a configuration whose five times are all null.
 * toJson writes the five fields back in list order.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import api.adapters.InstantAdapter
import api.adapters.InstantTzAdapter
import app.flight3.FlightFragment
import app.ui.Timestamp2

object ScheduleAdapter : Adapter<FlightFragment.Data.Node.TripDetails.Flight.TimeConfiguration> {

  /**
   * The index order here must match the when branches in fromJson.
   */
  val RESPONSE_NAMES = listOf("visibleAt", "disabledAt", "enabledAt", "priorityStartsAt", "priorityEndsAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightFragment.Data.Node.TripDetails.Flight.TimeConfiguration {
    var visibleAt: Timestamp2? = null
    var disabledAt: Timestamp2? = null
    var enabledAt: Timestamp2? = null
    var priorityStartsAt: Timestamp2? = null
    var priorityEndsAt: Timestamp2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each time is read through InstantTzAdapter, the same adapter toJson writes with.
        0 -> visibleAt = InstantTzAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> disabledAt = InstantTzAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> enabledAt = InstantTzAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> priorityStartsAt = InstantTzAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> priorityEndsAt = InstantTzAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> return FlightFragment.Data.Node.TripDetails.Flight.TimeConfiguration(visibleAt = visibleAt, disabledAt = disabledAt, enabledAt = enabledAt, priorityStartsAt = priorityStartsAt, priorityEndsAt = priorityEndsAt)
      }
    }
  }

  /**
   * The nullable wrapper writes a null time as an explicit JSON null rather than leaving it out,
   * so all five names always appear in the output.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightFragment.Data.Node.TripDetails.Flight.TimeConfiguration) {
    writer.name("visibleAt")
    InstantTzAdapter.nullable().toJson(writer, customScalarAdapters, value.visibleAt)
    writer.name("disabledAt")
    InstantTzAdapter.nullable().toJson(writer, customScalarAdapters, value.disabledAt)
    writer.name("enabledAt")
    InstantTzAdapter.nullable().toJson(writer, customScalarAdapters, value.enabledAt)
    writer.name("priorityStartsAt")
    InstantTzAdapter.nullable().toJson(writer, customScalarAdapters, value.priorityStartsAt)
    writer.name("priorityEndsAt")
    InstantTzAdapter.nullable().toJson(writer, customScalarAdapters, value.priorityEndsAt)
  }
}
