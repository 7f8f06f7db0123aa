/*
 * Reads and writes a booking representative with five fields. There are two required name strings,
 * two optional contact strings and a required schedules list. fromJson gathers the fields into
 * nullable locals by their index in PROFILE_FIELD_NAMES and then builds the model, while toJson
 * writes the same five names in list order. Each schedule element goes through
 * LocalTimeRangeAdapter3.obj() in both directions.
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
import flight.BookingQuery.Data.Trip.Booking.Representative as DestinationRepresentative
import flight.BookingQuery.Data.Trip.Booking.Schedule as LocalTimeRange
import util.HashCombiner

object ProfileAdapter2 : Adapter<DestinationRepresentative> {

  /**
   * The list order defines the indexes 0 to 4 that the when branches in fromJson match, so
   * reordering the names would send values into the wrong locals.
   */
  val PROFILE_FIELD_NAMES = listOf(
    "firstName",
    "lastName",
    "imageUrl",
    "phoneNumber",
    "schedules",
  )

  /**
   * Absent keys leave their locals null. imageUrl and phoneNumber use NullableStringAdapter, so a
   * JSON null and a missing key both give null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DestinationRepresentative {
    var firstName: String? = null
    var lastName: String? = null
    var imageUrl: String? = null
    var phoneNumber: String? = null
    var schedules: List<LocalTimeRange>? = null

    while (true) {
      when (reader.selectName(PROFILE_FIELD_NAMES)) {
        0 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)

        2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        3 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        // The list is read through HashCombiner.readList with the element adapter, and each
        // element is read as an object by obj().
        4 -> schedules = HashCombiner.readList(LocalTimeRangeAdapter3.obj(), reader, customScalarAdapters)

        else -> break
      }
    }

    // firstName, lastName and schedules go to missingField when absent, which throws and stops
    // construction, so an empty schedules array is accepted but a missing one is not.
    return DestinationRepresentative(
      firstName = firstName ?: missingField(reader, "firstName"),
      lastName = lastName ?: missingField(reader, "lastName"),
      imageUrl = imageUrl,
      phoneNumber = phoneNumber,
      schedules = schedules ?: missingField(reader, "schedules"),
    )
  }

  /**
   * All five names are always written. A null imageUrl or phoneNumber becomes JSON null rather
   * than an omitted key.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DestinationRepresentative) {
    writer.name("firstName")

    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

    writer.name("lastName")

    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

    writer.name("imageUrl")

    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

    writer.name("phoneNumber")

    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)

    writer.name("schedules")

    // schedules is written through ListAdapter around the same LocalTimeRangeAdapter3.obj() that
    // HashCombiner.readList uses when reading.
    ListAdapter(LocalTimeRangeAdapter3.obj()).toJson(writer, customScalarAdapters, value.schedules)
  }
}
