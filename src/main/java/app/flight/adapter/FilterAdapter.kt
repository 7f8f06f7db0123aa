/*
 * Reads and writes a timeline event made of a required Destination type and an optional values
 * object, which is delegated to CurrentTripTimelineEventValuesAdapter.
 */
package app.flight.adapter

import flight.BookingQuery.Data.Trip.Booking.TimelineEvent
import app.flight3.TimelineItem as TimelineValue
import app.models.types.Destination
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object FilterAdapter : Adapter<TimelineEvent> {
  /**
   * Index 0 and 1 of this list are the when branches in fromJson, so reordering it swaps what each
   * branch parses.
   */
  public val RESPONSE_NAMES: List<String> = listOf("type", "values")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimelineEvent {
    var type: Destination? = null
    var values: TimelineValue? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // The !! makes a JSON null type throw here rather than fall back to UNKNOWN__.
          val rawValue = reader.nextString()!!
          // Unrecognised raw values fall back to UNKNOWN__
          type = Destination.entries.find { it.rawValue == rawValue } ?: Destination.UNKNOWN__
        }
        1 -> values = CurrentTripTimelineEventValuesAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing type key makes missingField throw, while a missing or null values key leaves
    // values null.
    return TimelineEvent(
      type = type ?: missingField(reader, "type"),
      values = values
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      TimelineEvent) {
    writer.name("type")
    // Writes the enum's rawValue, so a type parsed as UNKNOWN__ is written back as UNKNOWN__'s
    // rawValue, not the unrecognised string that was read.
    writer.value(value.type.rawValue)
    writer.name("values")
    CurrentTripTimelineEventValuesAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.values)
  }
}
