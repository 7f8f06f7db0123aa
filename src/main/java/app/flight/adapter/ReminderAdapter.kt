/*
 * Converts a trip reminder between JSON and its generated model, which holds a type name, a
 * reminder time, a reminder-type enum, a nested action object and a nested display range. fromJson
 * accepts the five fields in any order and throws through missingField if any of them is absent,
 * since none is optional. toJson writes them in RESPONSE_FIELDS order, using the same nested
 * adapters and InstantAdapter that fromJson uses.
 */
package app.flight.adapter

import api.adapters.read
import api.adapters.write
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import api.adapters.InstantAdapter
import app.flight3.FlightFragment
import app.flight3.ReminderAction
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.models.types.ReminderType
import app.ui.Timestamp2

object ReminderAdapter : Adapter<FlightFragment.Data.Node.TripDetails.Reminder> {
  /**
   * Branch numbers in fromJson are positions in this list; for example, 3 is values and 4 is
   * displayRange.
   */
  val RESPONSE_FIELDS = listOf("__typename", "remindedAt", "type", "values", "displayRange")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightFragment.Data.Node.TripDetails.Reminder {
    var __typename: String? = null
    var remindedAt: Timestamp2? = null
    var type: ReminderType? = null
    var values: ReminderAction? = null
    var displayRange: FlightFragment.Data.Node.TripDetails.Reminder.DisplayRange? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // A new InstantAdapter is built on each call, and its result is stored as Timestamp2.
        1 -> remindedAt = InstantAdapter().read(reader, customScalarAdapters)
        2 -> {
          // A JSON null at this position makes the !! throw.
          val rawValue = reader.nextString()!!
          // Raw values not known to this build map to UNKNOWN__
          type = ReminderType.entries.find { it.rawValue == rawValue } ?: ReminderType.UNKNOWN__
        }
        // Neither nested adapter is wrapped in nullable(), matching their required status in the
        // return below.
        3 -> values = ReminderActionAdapter.obj().fromJson(reader, customScalarAdapters)
        4 -> displayRange = RouteRangeAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return FlightFragment.Data.Node.TripDetails.Reminder(__typename = __typename ?: missingField(reader, "__typename"), remindedAt = remindedAt ?: missingField(reader, "remindedAt"), type = type ?: missingField(reader, "type"), values = values ?: missingField(reader, "values"), displayRange = displayRange ?: missingField(reader, "displayRange"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightFragment.Data.Node.TripDetails.Reminder) {
    StringAdapter.toJson(writer.name("__typename"), customScalarAdapters, value.__typename)
    InstantAdapter().write(writer.name("remindedAt"), customScalarAdapters, value.remindedAt)
    // Writes the enum's rawValue; a type read as UNKNOWN__ does not keep its original string.
    writer.name("type").value(value.type.rawValue)
    ReminderActionAdapter.obj().toJson(writer.name("values"), customScalarAdapters, value.values)
    RouteRangeAdapter.obj().toJson(writer.name("displayRange"), customScalarAdapters, value.displayRange)
  }
}
