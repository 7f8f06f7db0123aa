package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import api.adapters.InstantAdapter
import api.adapters.UtcDateAdapter
import app.flight3.AddDeviceTripMutation.Data.AddDeviceTrip.Result as Booking
import app.flight3.AddDeviceTripMutation.Data.AddDeviceTrip.Result.Traveler
import app.models.types.BookingSource
import app.models.types.BookingType
import app.models.types.UuidTypes
import app.ui.Timestamp
import util.HashCombiner

/**
 * Adapter for Booking type.
 */
public object BookingAdapter : Adapter<Booking> {
  /**
   * The indices of this list drive the when branches in a, so the order here and the branch
   * numbers must change together. b writes the keys in the same order.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "type",
      "bookingNumber",
      "bookingSource",
      "imageUrl",
      "localStartsAt",
      "localEndsAt",
      "updatedAt",
      "bookingAt",
      "travelers",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Booking {
    var __typename: String? = null
    var id: String? = null
    var type: BookingType? = null
    var bookingNumber: String? = null
    var bookingSource: BookingSource? = null
    var imageUrl: String? = null
    var localStartsAt: Timestamp? = null
    var localEndsAt: Timestamp? = null
    var updatedAt: Timestamp? = null
    var bookingAt: Timestamp? = null
    var travelers: List<Traveler>? = null

    // Keys may come in any order. A repeated key overwrites the earlier value, and any unmatched
    // index ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // id goes through the adapter that customScalarAdapters returns for UuidTypes.uuidType, in
        // both a and b.
        1 -> id = customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).fromJson(reader, customScalarAdapters)
        2 -> {
          // Unrecognised raw values map to UNKNOWN__
          val rawValue = reader.nextString()!!
          type = BookingType.entries.firstOrNull { it.rawValue == rawValue } ?: BookingType.UNKNOWN__
        }
        3 -> bookingNumber = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> {
          // The same rule as for type applies: !! fails on null, and unmatched strings become
          // BookingSource.UNKNOWN__.
          val rawValue = reader.nextString()!!
          bookingSource = BookingSource.entries.firstOrNull { it.rawValue == rawValue } ?: BookingSource.UNKNOWN__
        }
        5 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // localStartsAt and localEndsAt are local times without an offset, read and written with UtcDateAdapter.
        6 -> localStartsAt = UtcDateAdapter().fromJson(reader, customScalarAdapters)
        7 -> localEndsAt = UtcDateAdapter().fromJson(reader, customScalarAdapters)
        8 -> updatedAt = InstantAdapter().fromJson(reader, customScalarAdapters)
        9 -> bookingAt = InstantAdapter().fromJson(reader, customScalarAdapters)
        10 -> travelers = HashCombiner.readList(TripTravelerAdapter.obj(), reader, customScalarAdapters)
        else -> break
      }
    }
    // type and bookingSource can only be null here if their keys never arrived, since a present
    // non-null value always yields an entry.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    if (id == null) {
      missingField(reader, "id")
    }
    if (type == null) {
      missingField(reader, "type")
    }
    if (bookingNumber == null) {
      missingField(reader, "bookingNumber")
    }
    if (bookingSource == null) {
      missingField(reader, "bookingSource")
    }
    if (localStartsAt == null) {
      missingField(reader, "localStartsAt")
    }
    if (localEndsAt == null) {
      missingField(reader, "localEndsAt")
    }
    if (updatedAt == null) {
      missingField(reader, "updatedAt")
    }
    if (bookingAt == null) {
      missingField(reader, "bookingAt")
    }
    if (travelers == null) {
      missingField(reader, "travelers")
    }
    return Booking(
      __typename = __typename,
      id = id,
      type = type,
      bookingNumber = bookingNumber,
      bookingSource = bookingSource,
      imageUrl = imageUrl,
      localStartsAt = localStartsAt,
      localEndsAt = localEndsAt,
      updatedAt = updatedAt,
      bookingAt = bookingAt,
      travelers = travelers,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Booking,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    // type and bookingSource are written as their rawValue strings directly, with no adapter.
    writer.value(value.type.rawValue)
    writer.name("bookingNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.bookingNumber)
    writer.name("bookingSource")
    writer.value(value.bookingSource.rawValue)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("localStartsAt")
    UtcDateAdapter().toJson(writer, customScalarAdapters, value.localStartsAt)
    writer.name("localEndsAt")
    UtcDateAdapter().toJson(writer, customScalarAdapters, value.localEndsAt)
    writer.name("updatedAt")
    InstantAdapter().toJson(writer, customScalarAdapters, value.updatedAt)
    writer.name("bookingAt")
    InstantAdapter().toJson(writer, customScalarAdapters, value.bookingAt)
    writer.name("travelers")
    ListAdapter(TripTravelerAdapter.obj()).toJson(writer, customScalarAdapters, value.travelers)
  }
}
