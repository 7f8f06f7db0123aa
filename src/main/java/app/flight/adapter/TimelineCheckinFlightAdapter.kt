/*
 * Converts one timeline event between JSON and its Kotlin model, and picks the model by the
 * object's type name. fromJson reads the type name first, then either fills the four check-in
 * fields or keeps only the type name. toJson makes the same split by the value's runtime class.
 * CheckinEligibilityAdapter handles the nested link in both directions.
 */
package app.flight.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.readTypename
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.TimelineEvent.EventValues as TimelineEventValues
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.TimelineEvent.TimelineCheckinFlight
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.TimelineEvent.TimelineEventOther
import flight.BookingQuery.Data.Trip.Booking.Link

object TimelineCheckinFlightAdapter : ResponseAdapter<TimelineEventValues> {
  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): TimelineEventValues {
    // The type name picks the branch before any other field is read; any string other than the
    // exact check-in name falls to the generic branch.
    val on: String = reader.readTypename()

    if (on == "TimelineCheckinFlight") {
      // Starts with the type name already read, so the check below passes even if the loop never
      // hits index 0.
      var __typename: String? = on
      var isCompleted: Boolean? = null
      var exitParams: String? = null
      var link: Link? = null

      // Reads fields until selectName returns an index outside 0 to 3.
      loop@ do {
        when (reader.selectName(CompletedLinkThirdFields.FIELDS as List<String>)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isCompleted = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> exitParams = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> link = Adapters.adapterOf(CheckinEligibilityAdapter).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      } while (true)

      // missingField never returns, so after these checks every variable is non-null; an object
      // that lacks isCompleted stops here even if the other three fields were read.
      if (__typename == null) missingField(reader, "__typename")
      if (isCompleted == null) missingField(reader, "isCompleted")
      if (exitParams == null) missingField(reader, "exitParams")
      if (link == null) missingField(reader, "link")

      return TimelineCheckinFlight(
          __typename = __typename,
          isCompleted = isCompleted,
          exitParams = exitParams,
          link = link,
      )
    } else {
      // Any other type keeps only its __typename
      var __typename: String = on

      // Only index 0 is used; any other index ends the loop, so this shape keeps only the type
      // name.
      loop@ do {
        when (reader.selectName(TypenameSlotFields.FIELDS as List<String>)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      } while (true)

      return TimelineEventOther(
          __typename = __typename,
      )
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TimelineEventValues,
  ) {
    // A value of any class other than these two writes no fields.
    when(value) {
      is TimelineCheckinFlight -> {
        with(value) {
          // Names are written in the same order as indices 0 to 3 are assigned in fromJson.
          writer.name("__typename")
          Adapters.StringAdapter.toJson(writer, customScalarAdapters, __typename)
          writer.name("isCompleted")
          Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, isCompleted)
          writer.name("exitParams")
          Adapters.StringAdapter.toJson(writer, customScalarAdapters, exitParams)
          writer.name("link")
          Adapters.adapterOf(CheckinEligibilityAdapter).toJson(writer, customScalarAdapters, link)
        }
      }
      is TimelineEventOther -> {
        with(value) {
          writer.name("__typename")
          Adapters.StringAdapter.toJson(writer, customScalarAdapters, __typename)
        }
      }
    }
  }
}
