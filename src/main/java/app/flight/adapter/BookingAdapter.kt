/*
 * Converts a booking result object between JSON and the Booking model in both directions. fromJson
 * walks the object's keys and matches each against RESPONSE_NAMES by position. It decodes each
 * value with a scalar, enum, date or nested object adapter. It then throws through missingField
 * for any required key never seen, and only after that builds Booking. toJson writes the same
 * seventeen keys in the same order, so a field's read and write adapters must be changed together.
 * Neither method opens or closes the surrounding JSON object itself.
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
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import api.adapters.InstantAdapter
import api.adapters.UtcDateAdapter
import api.adapters.read
import api.adapters.write
import app.flight3.AddDeviceTripMutation.Data.AddDeviceTrip.Result as Booking
import flight.BookingQuery.Data.Trip.Booking.Assistance
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails as FlightData
import flight.BookingQuery.Data.Trip.Booking.HotelSummary
import flight.BookingQuery.Data.Trip.Booking.ImageLink
import flight.BookingQuery.Data.Trip.Booking.TimelineEvent
import flight.BookingQuery.Data.Trip.Booking.Traveler
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule
import app.models.types.BookingSource
import app.models.types.BookingType
import app.models.types.UuidTypes
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner

/**
 * Adapter for Booking type.
 */
public object BookingAdapter : Adapter<Booking> {
  /**
   * Each name's index is its branch number in fromJson's when; for example, "bookingSource" is
   * index 4 and lands in branch 4. Inserting or reordering a name shifts every later branch, so
   * the when must be renumbered to match.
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
      "timelineEvents",
      "travelers",
      "flights",
      "hotels",
      "nextBestSteps",
      "assistance",
      "excursions"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Booking {
    // Every field starts null so the checks after the loop can detect a key that never appeared.
    // imageUrl and assistance are the only two left unchecked, so they may stay null in the
    // result.
    var __typename: String? = null
    var id: String? = null
    var type: BookingType? = null
    var bookingNumber: String? = null
    var bookingSource: BookingSource? = null
    var imageUrl: String? = null
    var localStartsAt: Timestamp? = null
    var localEndsAt: Timestamp? = null
    var updatedAt: Timestamp2? = null
    var bookingAt: Timestamp2? = null
    var timelineEvents: ArrayList<TimelineEvent>? = null
    var travelers: ArrayList<Traveler>? = null
    var flights: ArrayList<FlightData>? = null
    var hotels: ArrayList<HotelSummary>? = null
    var nextBestSteps: ArrayList<VisibilityRule>? = null
    var assistance: Assistance? = null
    var excursions: ArrayList<ImageLink>? = null

    // The loop runs until selectName returns something outside 0..16, which the else branch turns
    // into a break. A key seen twice is decoded again and its later value replaces the earlier
    // one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // id goes through the adapter that customScalarAdapters returns for UuidTypes.uuidType, in
        // both a and b.
        1 -> id = customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).fromJson(reader, customScalarAdapters)
        // A JSON null for type fails the !! assertion instead of reaching the missingField check
        // below.
        2 -> {
          // Unrecognised raw values map to UNKNOWN__
          val rawValue = reader.nextString()!!
          type = BookingType.entries.firstOrNull { it.rawValue == rawValue } ?: BookingType.UNKNOWN__
        }
        3 -> bookingNumber = StringAdapter.fromJson(reader, customScalarAdapters)
        // Uses the same enum decoding as type: a JSON null fails the !! assertion, and a string
        // matching no entry falls back to BookingSource.UNKNOWN__.
        4 -> {
          val rawValue = reader.nextString()!!
          bookingSource = BookingSource.entries.firstOrNull { it.rawValue == rawValue } ?: BookingSource.UNKNOWN__
        }
        5 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // localStartsAt and localEndsAt are read with UtcDateAdapter, and updatedAt and bookingAt
        // with InstantAdapter's read extension. toJson pairs each of these with the matching write
        // call, so the format used by each pair must stay in step.
        6 -> localStartsAt = UtcDateAdapter().fromJson(reader, customScalarAdapters)
        7 -> localEndsAt = UtcDateAdapter().fromJson(reader, customScalarAdapters)
        8 -> updatedAt = InstantAdapter().read(reader, customScalarAdapters)
        9 -> bookingAt = InstantAdapter().read(reader, customScalarAdapters)
        // List fields are read by HashCombiner.readList with the element adapter wrapped in obj(),
        // so each element is decoded as a JSON object by the named adapter.
        10 -> timelineEvents = HashCombiner.readList(TypedValueAdapter.obj(), reader, customScalarAdapters)
        11 -> travelers = HashCombiner.readList(PassengerNameAdapter.obj(), reader, customScalarAdapters)
        12 -> flights = HashCombiner.readList(DeviceTripFlightAdapter.obj(), reader, customScalarAdapters)
        13 -> hotels = HashCombiner.readList(DeviceTripHotelSummaryAdapter.obj(), reader, customScalarAdapters)
        14 -> nextBestSteps = HashCombiner.readList(VisibilityRuleAdapter.obj(), reader, customScalarAdapters)
        // The nullable() wrapper returns null for a JSON null instead of handing it to
        // ChatDestinationAdapter; the result is also never checked below.
        15 -> assistance = ChatDestinationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        16 -> excursions = HashCombiner.readList(CarrierAdapter.obj(), reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so the first absent required field, in this order, aborts the parse.
    // Past these checks the compiler treats each var as non-null, which lets the constructor below
    // accept them.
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
    if (timelineEvents == null) {
      missingField(reader, "timelineEvents")
    }
    if (travelers == null) {
      missingField(reader, "travelers")
    }
    if (flights == null) {
      missingField(reader, "flights")
    }
    if (hotels == null) {
      missingField(reader, "hotels")
    }
    if (nextBestSteps == null) {
      missingField(reader, "nextBestSteps")
    }
    if (excursions == null) {
      missingField(reader, "excursions")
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
      timelineEvents = timelineEvents,
      travelers = travelers,
      flights = flights,
      hotels = hotels,
      nextBestSteps = nextBestSteps,
      assistance = assistance,
      excursions = excursions,
    )
  }

  /**
   * Writes the keys in RESPONSE_NAMES order, with no beginObject or endObject of its own. Enums
   * are written as their rawValue, so a type read as UNKNOWN__ is written back as UNKNOWN__'s raw
   * value, not the string originally received.
   */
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
    writer.value(value.type.rawValue)
    writer.name("bookingNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.bookingNumber)
    writer.name("bookingSource")
    writer.value(value.bookingSource.rawValue)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("localStartsAt")
    UtcDateAdapter().write(writer, customScalarAdapters, value.localStartsAt)
    writer.name("localEndsAt")
    UtcDateAdapter().write(writer, customScalarAdapters, value.localEndsAt)
    writer.name("updatedAt")
    InstantAdapter().write(writer, customScalarAdapters, value.updatedAt)
    writer.name("bookingAt")
    InstantAdapter().write(writer, customScalarAdapters, value.bookingAt)
    writer.name("timelineEvents")
    // Each list is written with ListAdapter around the same obj() element adapter that fromJson
    // uses, producing a JSON array of objects.
    ListAdapter(TypedValueAdapter.obj()).toJson(writer, customScalarAdapters, value.timelineEvents)
    writer.name("travelers")
    ListAdapter(PassengerNameAdapter.obj()).toJson(writer, customScalarAdapters, value.travelers)
    writer.name("flights")
    ListAdapter(DeviceTripFlightAdapter.obj()).toJson(writer, customScalarAdapters, value.flights)
    writer.name("hotels")
    ListAdapter(DeviceTripHotelSummaryAdapter.obj()).toJson(writer, customScalarAdapters, value.hotels)
    writer.name("nextBestSteps")
    ListAdapter(VisibilityRuleAdapter.obj()).toJson(writer, customScalarAdapters, value.nextBestSteps)
    writer.name("assistance")
    // nullable() writes JSON null when assistance is null instead of calling the object adapter.
    ChatDestinationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.assistance)
    writer.name("excursions")
    ListAdapter(CarrierAdapter.obj()).toJson(writer, customScalarAdapters, value.excursions)
  }
}
