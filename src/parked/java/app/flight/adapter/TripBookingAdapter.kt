package app.flight.adapter

import api.adapters.InstantAdapter
import api.adapters.UtcDateAdapter
import app.flight3.FlightFragment
import app.flight3.FlightFragment.Data.Node.TripDetails
import app.models.types.BookingSource
import app.models.types.BookingType
import app.ui.Timestamp
import app.ui.Timestamp2
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import r3.t_2
import util.HashCombiner
import v3.e_2
import v3.f_2

/**
 * Maps a TripDetails node between its response fields and the model. a reads and b writes, both
 * keyed by the field names in RESPONSE_FIELDS.
 */
internal object TripBookingAdapter: a_2<FlightFragment.Data.Node.TripDetails> {


    /**
     * Each name's position is the index the read loop switches on. Adding, removing or reordering
     * entries means renumbering every branch in a, and b writes the same names in the same order.
     */
    val RESPONSE_FIELDS = listOf("__typename", "id", "type", "bookingNumber", "bookingSource", "imageUrl", "localStartsAt", "localEndsAt", "updatedAt", "bookingAt", "timelineEvents", "travelers", "flights", "hotels", "nextBestSteps", "assistance", "excursions", "reminders")


    /**
     * Every field starts as null so the loop can accept fields in any order and the checks after
     * it can tell which ones never arrived.
     */
    override fun a(reader: e_2, customScalarAdapters: j): FlightFragment.Data.Node.TripDetails {

        var _typename: String? = null
        var id: String? = null
        var type: BookingType? = null
        var bookingNumber: String? = null
        var bookingSource: BookingSource? = null
        var imageUrl: String? = null
        var localStartsAt: Timestamp? = null
        var localEndsAt: Timestamp? = null
        var updatedAt: Timestamp2? = null
        var bookingAt: Timestamp2? = null
        var timelineEvents: List<TripDetails.TimelineEvent>? = null
        var travelers: List<TripDetails.TripTraveler1>? = null
        var flights: List<TripDetails.Flights1>? = null
        var hotels: List<TripDetails.Hotels1>? = null
        var nextBestSteps: List<TripDetails.NextBestSteps1>? = null
        var assistance: TripDetails.Assistance? = null
        var excursions: List<TripDetails.Excursions1>? = null
        var reminders: List<TripDetails.Reminders1>? = null

        // Loops until x0 returns an index outside 0..17. A field that appears twice keeps the last
        // value read.
        loop@ while (true) {
            when (reader.x0(RESPONSE_FIELDS)) {
                0 -> _typename = c_2.a.a(reader, customScalarAdapters)
                1 -> id = customScalarAdapters.e<String>(app.models.types.UuidTypes.uuidType).a(reader, customScalarAdapters)
                // The raw value must be non-null, since the !! throws otherwise. An unrecognized
                // string becomes UNKNOWN__ instead of failing, so the node still parses.
                2 -> type = reader.m()!!.let { override_value -> BookingType.values().find { it.rawValue == override_value } ?: BookingType.UNKNOWN__ }
                3 -> bookingNumber = c_2.a.a(reader, customScalarAdapters)
                // Same rule as type: a non-null value is required, and unrecognized values fall
                // back to UNKNOWN__.
                4 -> bookingSource = reader.m()!!.let {override_value-> BookingSource.values().find { it.rawValue == override_value } ?: BookingSource.UNKNOWN__ }
                5 -> imageUrl = c_2.i.a(reader, customScalarAdapters)
                6 -> localStartsAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                7 -> localEndsAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                8 -> updatedAt = InstantAdapter().read(reader, customScalarAdapters)
                9 -> bookingAt = InstantAdapter().read(reader, customScalarAdapters)
                10 -> timelineEvents = HashCombiner.readList(c_2.b(TimelineEventAdapter), reader, customScalarAdapters)
                11 -> travelers = HashCombiner.readList(c_2.b(TripTravelerAdapter), reader, customScalarAdapters)
                12 -> flights = HashCombiner.readList(c_2.b(FlightsAdapter), reader, customScalarAdapters)
                13 -> hotels = HashCombiner.readList(c_2.b(HotelsAdapter), reader, customScalarAdapters)
                14 -> nextBestSteps = HashCombiner.readList(c_2.b(NextBestStepsAdapter), reader, customScalarAdapters)
                15 -> assistance = c_2.a(c_2.b(AssistanceAdapter)).a(reader, customScalarAdapters)
                16 -> excursions = HashCombiner.readList(c_2.b(ExcursionsAdapter), reader, customScalarAdapters)
                17 -> reminders = HashCombiner.readList(c_2.b(RemindersAdapter), reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Required fields are checked only after the loop ends. imageUrl and assistance are left
        // out, so those two may stay null in the result.
        if (_typename == null) g_2.z(reader, "__typename")
        if (id == null) g_2.z(reader, "id")
        if (type == null) g_2.z(reader, "type")
        if (bookingNumber == null) g_2.z(reader, "bookingNumber")
        if (bookingSource == null) g_2.z(reader, "bookingSource")
        if (localStartsAt == null) g_2.z(reader, "localStartsAt")
        if (localEndsAt == null) g_2.z(reader, "localEndsAt")
        if (updatedAt == null) g_2.z(reader, "updatedAt")
        if (bookingAt == null) g_2.z(reader, "bookingAt")
        if (timelineEvents == null) g_2.z(reader, "timelineEvents")
        if (travelers == null) g_2.z(reader, "travelers")
        if (flights == null) g_2.z(reader, "flights")
        if (hotels == null) g_2.z(reader, "hotels")
        if (nextBestSteps == null) g_2.z(reader, "nextBestSteps")
        if (excursions == null) g_2.z(reader, "excursions")
        if (reminders == null) g_2.z(reader, "reminders")


        return TripDetails(
            _typename = _typename,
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
            reminders = reminders
        )
    }

    /**
     * Writes every field, including the optional imageUrl and assistance, in RESPONSE_FIELDS
     * order, so the output carries the same names the reader expects.
     */
    override fun b(writer: f_2, customScalarAdapters: j, value: TripDetails) {
        writer.H0("__typename")
        c_2.a.b(writer, customScalarAdapters, value._typename)
        writer.H0("id")
        customScalarAdapters.e<String>(app.models.types.UuidTypes.uuidType).b(writer, customScalarAdapters, value.id)
        writer.H0("type")
        // Writes the enum's stored rawValue. A value read as UNKNOWN__ is written back with
        // UNKNOWN__'s rawValue, not the string originally received.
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
        t_2(c_2.b(TripTravelerAdapter)).d(writer, customScalarAdapters, value.travelers)
        writer.H0("flights")
        t_2(c_2.b(FlightsAdapter)).d(writer, customScalarAdapters, value.flights)
        writer.H0("hotels")
        t_2(c_2.b(HotelsAdapter)).d(writer, customScalarAdapters, value.hotels)
        writer.H0("nextBestSteps")
        t_2(c_2.b(NextBestStepsAdapter)).d(writer, customScalarAdapters, value.nextBestSteps)
        writer.H0("assistance")
        c_2.a(c_2.b(AssistanceAdapter)).b(writer, customScalarAdapters, value.assistance)
        writer.H0("excursions")
        t_2(c_2.b(ExcursionsAdapter)).d(writer, customScalarAdapters, value.excursions)
        writer.H0("reminders")
        t_2(c_2.b(RemindersAdapter)).d(writer, customScalarAdapters, value.reminders)
    }
}
