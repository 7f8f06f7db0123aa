/*
 * Reads and writes a booking's Representative: first and last name, an optional imageUrl and
 * phoneNumber, and a list of Schedule entries parsed by LocalTimeRangeAdapter2. fromJson collects
 * values by RESPONSE_NAMES index and requires firstName, lastName and schedules. toJson writes all
 * five names in the same order.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import util.HashCombiner as JsonAdapterUtils
import flight.BookingQuery.Data.Trip.Booking.Representative
import flight.BookingQuery.Data.Trip.Booking.Schedule

object TravelerAdapter : Adapter<Representative> {
  /**
   * Each name's position is the index matched by the when branches in fromJson, so the two must
   * change together.
   */
  val RESPONSE_NAMES = listOf(
          "firstName",
          "lastName",
          "imageUrl",
          "phoneNumber",
          "schedules"
  )

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Representative {
    var firstName: String? = null
    var lastName: String? = null
    var imageUrl: String? = null
    var phoneNumber: String? = null
    var schedules: List<Schedule>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Each Schedule element is read as an object by LocalTimeRangeAdapter2 wrapped with obj().
        4 -> schedules = JsonAdapterUtils.readList(LocalTimeRangeAdapter2.obj(), reader, customScalarAdapters)
        else -> break
      }
    }

    // imageUrl and phoneNumber may stay null. A missing firstName, lastName or schedules fails
    // through missingField, with the first of these in argument order being the one reported.
    return Representative(
            firstName = firstName ?: missingField(reader, "firstName"),
            lastName = lastName ?: missingField(reader, "lastName"),
            imageUrl = imageUrl,
            phoneNumber = phoneNumber,
            schedules = schedules ?: missingField(reader, "schedules")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Representative) {
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("phoneNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("schedules")
    // schedules is never null here; an empty list writes an empty JSON array.
    ListAdapter(LocalTimeRangeAdapter2.obj()).toJson(writer, customScalarAdapters, value.schedules)
  }
}
