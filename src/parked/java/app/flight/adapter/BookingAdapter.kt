package app.flight.adapter

import api.adapters.InstantAdapter
import api.adapters.UtcDateAdapter
import com.lansano.otpublishers.headless.UI.Helper.g_2
import flight.BookingQuery.Data.Trip.Booking
import flight.BookingQuery.Data.Trip.Booking.Assistance
import flight.BookingQuery.Data.Trip.Booking.FlightData
import flight.BookingQuery.Data.Trip.Booking.HotelSummary
import flight.BookingQuery.Data.Trip.Booking.ImageLink
import flight.BookingQuery.Data.Trip.Booking.TimelineEvent
import flight.BookingQuery.Data.Trip.Booking.Traveler
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule
import r3.a_2
import r3.c_2
import r3.j
import r3.t_2
import app.models.types.BookingSource
import app.models.types.BookingType
import app.models.types.UuidTypes
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner
import v3.e_2
import v3.f_2

/**
 * Adapter for Booking type.
 */
public object BookingAdapter : a_2<Booking> {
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
      "timelineEvents",
      "travelers",
      "flights",
      "hotels",
      "nextBestSteps",
      "assistance",
      "excursions"
  )

  public override fun a(reader: e_2, customScalarAdapters: j):
      Booking {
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

    // Keys may come in any order. A repeated key overwrites the earlier value, and any unmatched
    // index ends the loop.
    while (true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> __typename = c_2.a.a(reader, customScalarAdapters)
        // id goes through the adapter that customScalarAdapters returns for UuidTypes.type, in
        // both a and b.
        1 -> id = customScalarAdapters.e<String>(UuidTypes.type).a(reader, customScalarAdapters)
        2 -> {
          // Unrecognised raw values map to UNKNOWN__
          val rawValue = reader.m()!!
          type = BookingType.entries.firstOrNull { it.rawValue == rawValue } ?: BookingType.UNKNOWN__
        }
        3 -> bookingNumber = c_2.a.a(reader, customScalarAdapters)
        4 -> {
          // The same rule as for type applies: !! fails on null, and unmatched strings become
          // BookingSource.UNKNOWN__.
          val rawValue = reader.m()!!
          bookingSource = BookingSource.entries.firstOrNull { it.rawValue == rawValue } ?: BookingSource.UNKNOWN__
        }
        5 -> imageUrl = c_2.i.a(reader, customScalarAdapters)
        // localStartsAt and localEndsAt are read as a double wrapped in Timestamp, while b writes
        // them with UtcDateAdapter.
        6 -> localStartsAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        7 -> localEndsAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
        8 -> updatedAt = InstantAdapter().read(reader, customScalarAdapters)
        9 -> bookingAt = InstantAdapter().read(reader, customScalarAdapters)
        10 -> timelineEvents = HashCombiner.readList(c_2.b(TimelineEventAdapter), reader, customScalarAdapters)
        11 -> travelers = HashCombiner.readList(c_2.b(TravelerAdapter), reader, customScalarAdapters)
        12 -> flights = HashCombiner.readList(c_2.b(FlightDataAdapter), reader, customScalarAdapters)
        13 -> hotels = HashCombiner.readList(c_2.b(HotelSummaryAdapter), reader, customScalarAdapters)
        14 -> nextBestSteps = HashCombiner.readList(c_2.b(VisibilityRuleAdapter), reader, customScalarAdapters)
        // assistance and imageUrl are the only fields not checked after the loop, so they stay
        // null when absent.
        15 -> assistance = c_2.a(c_2.b(AssistanceAdapter2)).a(reader, customScalarAdapters)
        16 -> excursions = HashCombiner.readList(c_2.b(ImageLinkAdapter), reader, customScalarAdapters)
        else -> break
      }
    }
    // type and bookingSource can only be null here if their keys never arrived, since a present
    // non-null value always yields an entry.
    if (__typename == null) {
      g_2.z(reader, "__typename")
    }
    if (id == null) {
      g_2.z(reader, "id")
    }
    if (type == null) {
      g_2.z(reader, "type")
    }
    if (bookingNumber == null) {
      g_2.z(reader, "bookingNumber")
    }
    if (bookingSource == null) {
      g_2.z(reader, "bookingSource")
    }
    if (localStartsAt == null) {
      g_2.z(reader, "localStartsAt")
    }
    if (localEndsAt == null) {
      g_2.z(reader, "localEndsAt")
    }
    if (updatedAt == null) {
      g_2.z(reader, "updatedAt")
    }
    if (bookingAt == null) {
      g_2.z(reader, "bookingAt")
    }
    if (timelineEvents == null) {
      g_2.z(reader, "timelineEvents")
    }
    if (travelers == null) {
      g_2.z(reader, "travelers")
    }
    if (flights == null) {
      g_2.z(reader, "flights")
    }
    if (hotels == null) {
      g_2.z(reader, "hotels")
    }
    if (nextBestSteps == null) {
      g_2.z(reader, "nextBestSteps")
    }
    if (excursions == null) {
      g_2.z(reader, "excursions")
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

  public override fun b(
    writer: f_2,
    customScalarAdapters: j,
    `value`: Booking,
  ) {
    writer.H0("__typename")
    c_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.H0("id")
    customScalarAdapters.e<String>(UuidTypes.type).b(writer, customScalarAdapters, value.id)
    writer.H0("type")
    // type and bookingSource are written as their rawValue strings directly, with no adapter.
    writer.D(value.type.rawValue)
    writer.H0("bookingNumber")
    c_2.a.b(writer, customScalarAdapters, value.bookingNumber)
    writer.H0("bookingSource")
    writer.D(value.bookingSource.rawValue)
    writer.H0("imageUrl")
    c_2.i.b(writer, customScalarAdapters, value.imageUrl)
    writer.H0("localStartsAt")
    UtcDateAdapter().write(writer, customScalarAdapters, value.localStartsAt)
    writer.H0("localEndsAt")
    UtcDateAdapter().write(writer, customScalarAdapters, value.localEndsAt)
    writer.H0("updatedAt")
    InstantAdapter().write(writer, customScalarAdapters, value.updatedAt)
    writer.H0("bookingAt")
    InstantAdapter().write(writer, customScalarAdapters, value.bookingAt)
    writer.H0("timelineEvents")
    t_2(c_2.b(TimelineEventAdapter)).d(writer, customScalarAdapters, value.timelineEvents)
    writer.H0("travelers")
    t_2(c_2.b(TravelerAdapter)).d(writer, customScalarAdapters, value.travelers)
    writer.H0("flights")
    t_2(c_2.b(FlightDataAdapter)).d(writer, customScalarAdapters, value.flights)
    writer.H0("hotels")
    t_2(c_2.b(HotelSummaryAdapter)).d(writer, customScalarAdapters, value.hotels)
    writer.H0("nextBestSteps")
    t_2(c_2.b(VisibilityRuleAdapter)).d(writer, customScalarAdapters, value.nextBestSteps)
    writer.H0("assistance")
    c_2.a(c_2.b(AssistanceAdapter2)).b(writer, customScalarAdapters, value.assistance)
    writer.H0("excursions")
    t_2(c_2.b(ImageLinkAdapter)).d(writer, customScalarAdapters, value.excursions)
  }
}
