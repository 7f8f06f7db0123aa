/*
 * Converts a timeline item whose concrete type depends on __typename. fromJson reads the type name
 * first. When it is TimelineCheckinFlight, fromJson fills CheckinFlightValues with four required
 * fields. For any other value it returns OtherEventValues, keeping only the type name. toJson
 * chooses which keys to write from the runtime class of the value. Both directions handle link
 * through EligibilityAdapter2 inside obj().
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.TimelineItem
import flight.BookingQuery.Data.Trip.Booking.CheckinFlightValues
import flight.BookingQuery.Data.Trip.Booking.Link
import flight.BookingQuery.Data.Trip.Booking.OtherEventValues
import com.apollographql.apollo.api.json.readTypename

/**
 * Reads and writes a timeline item, choosing the concrete type from its `__typename`.
 */
public object TimelineItemAdapter : Adapter<TimelineItem> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimelineItem {
    // The type name read here decides which branch runs and also seeds typename_ in each branch.
    var typename: String = reader.readTypename()

    when(typename) {
      "TimelineCheckinFlight" -> {
        // typename_ starts with the value already read, so the result keeps it even if the field
        // loop below never yields index 0 again.
        var typename_: String? = typename
        var isCompleted: Boolean? = null
        var exitParams: String? = null
        var link: Link? = null

        while(true) {
          // The branch indexes assume CompletedLinkMainFields.FIELDS lists __typename,
          // isCompleted, exitParams and link in that order. If that list changes order, values
          // land in the wrong locals.
          when (reader.selectName((CompletedLinkMainFields.FIELDS as List<String>))) {
            0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> isCompleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
            2 -> exitParams = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> link = EligibilityAdapter2.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // All four fields are required, and the JSON key isCompleted fills the completed property.
        return CheckinFlightValues(
          typename = typename_ ?: missingField(reader, "__typename"),
          completed = isCompleted ?: missingField(reader, "isCompleted"),
          exitParams = exitParams ?: missingField(reader, "exitParams"),
          link = link ?: missingField(reader, "link")
        )
      }
      else -> {
        // Any type name other than TimelineCheckinFlight arrives here. For example,
        // "TimelineHotel" gives OtherEventValues with typename "TimelineHotel".
        var typename_: String = typename

        while(true) {
          // Only index 0 of TypenameBaseFields.FIELDS is handled, and any other result ends the
          // loop.
          when (reader.selectName((TypenameBaseFields.FIELDS as List<String>))) {
            0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return OtherEventValues(
          typename = typename_
        )
      }
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimelineItem,
  ) {
    // Dispatch uses the value's class, not its typename field, so a CheckinFlightValues carrying
    // another type name is still written with all four keys.
    when(value) {
      is CheckinFlightValues -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The value is written under isCompleted, the same key fromJson reads into completed.
        writer.name("isCompleted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
        writer.name("exitParams")
        StringAdapter.toJson(writer, customScalarAdapters, value.exitParams)
        writer.name("link")
        EligibilityAdapter2.obj().toJson(writer, customScalarAdapters, value.link)
      }
      is OtherEventValues -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }
}
