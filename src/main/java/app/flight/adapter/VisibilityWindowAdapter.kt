/*
 * Maps a baggage-upsell priority window made of three optional timestamps: visibleAt,
 * priorityStartsAt and priorityEndsAt. Reading goes through AdapterHelpers.readNullableTimestamp2
 * and writing through InstantTzAdapter.nullable(), with keys handled in RESPONSE_NAMES order.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import api.adapters.InstantAdapter
import api.adapters.InstantTzAdapter
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell.PriorityWindow
import app.ui.Timestamp2

object VisibilityWindowAdapter : Adapter<PriorityWindow> {
  val RESPONSE_NAMES: List<String> = listOf(
    "visibleAt",
    "priorityStartsAt",
    "priorityEndsAt"
  )

  /**
   * All three fields are optional, so a missing key or a JSON null leaves that field null, and no
   * missingField check follows the loop. A repeated key keeps the value read last.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PriorityWindow {
    var visibleAt: Timestamp2? = null
    var priorityStartsAt: Timestamp2? = null
    var priorityEndsAt: Timestamp2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> visibleAt =
            AdapterHelpers.readNullableTimestamp2(reader, customScalarAdapters) as Timestamp2?
        1 -> priorityStartsAt =
            AdapterHelpers.readNullableTimestamp2(reader, customScalarAdapters) as Timestamp2?
        2 -> priorityEndsAt =
            AdapterHelpers.readNullableTimestamp2(reader, customScalarAdapters) as Timestamp2?
        else -> break
      }
    }
    // An object with none of the three keys still yields a PriorityWindow, with every field null.
    return PriorityWindow(
      visibleAt = visibleAt,
      priorityStartsAt = priorityStartsAt,
      priorityEndsAt = priorityEndsAt
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PriorityWindow
  ) {
    // Each of the three keys is written even when its value is null; the nullable() wrapper
    // accepts the null value.
    writer.name("visibleAt")
    InstantTzAdapter.nullable().toJson(writer, customScalarAdapters,
        value.visibleAt)
    writer.name("priorityStartsAt")
    InstantTzAdapter.nullable().toJson(writer, customScalarAdapters,
        value.priorityStartsAt)
    writer.name("priorityEndsAt")
    InstantTzAdapter.nullable().toJson(writer, customScalarAdapters,
        value.priorityEndsAt)
  }
}
