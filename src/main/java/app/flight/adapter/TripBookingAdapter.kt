/*
 * Converts a trip booking node between JSON and the TripDetails model across eighteen keys: plain
 * strings, two enums, four time values, seven lists of nested objects and one optional nested
 * object. fromJson reads keys in any order into nullable locals, then requires every field except
 * imageUrl and assistance before building TripDetails. Nested objects go through other adapters
 * wrapped with obj(). Lists use HashCombiner.readList when read and ListAdapter when written, with
 * the same element adapter in both directions. toJson emits all keys in RESPONSE_FIELDS order.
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
import app.flight3.FlightFragment
import app.flight3.FlightFragment.Data.Node.TripDetails
import app.models.types.BookingSource
import app.models.types.BookingType
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner
import api.adapters.read
import api.adapters.write
import flight.BookingQuery.Data.Trip.Booking.FlightData

internal object TripBookingAdapter: Adapter<FlightFragment.Data.Node.TripDetails> {


    /**
     * Case numbers in fromJson are positions in this list, from 0 for __typename to 17 for
     * reminders. Adding or moving a key requires renumbering the matching case.
     */
    val RESPONSE_FIELDS = listOf("__typename", "id", "type", "bookingNumber", "bookingSource", "imageUrl", "localStartsAt", "localEndsAt", "updatedAt", "bookingAt", "timelineEvents", "travelers", "flights", "hotels", "nextBestSteps", "assistance", "excursions", "reminders")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightFragment.Data.Node.TripDetails {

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
        var timelineEvents: List<TripDetails.Flight>? = null
        var travelers: List<TripDetails.Traveler>? = null
        var flights: List<FlightData>? = null
        var hotels: List<TripDetails.Hotel>? = null
        var nextBestSteps: List<TripDetails.Leg>? = null
        var assistance: TripDetails.Assistance? = null
        var excursions: List<TripDetails.Excursion>? = null
        var reminders: List<TripDetails.Reminder>? = null

        // The reader must already be inside the booking object, as obj() arranges for nested use.
        // A repeated key overwrites its earlier value, and the loop stops at the first selectName
        // result outside 0..17.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The id is decoded by whichever adapter customScalarAdapters holds for uuidType.
                // toJson uses the same lookup, so both directions depend on that registration.
                1 -> id = customScalarAdapters.responseAdapterFor<String>(app.models.types.UuidTypes.uuidType).fromJson(reader, customScalarAdapters)
                // The raw string is compared with each BookingType constant's rawValue. An
                // unmatched string becomes UNKNOWN__ instead of failing, while a JSON null makes
                // the !! throw.
                2 -> type = reader.nextString()!!.let { override_value -> BookingType.values().find { it.rawValue == override_value } ?: BookingType.UNKNOWN__ }
                3 -> bookingNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                // Uses the same fallback as type: an unmatched string yields
                // BookingSource.UNKNOWN__.
                4 -> bookingSource = reader.nextString()!!.let {override_value-> BookingSource.values().find { it.rawValue == override_value } ?: BookingSource.UNKNOWN__ }
                5 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Local start and end times are read as a double through HashCombiner.readDouble
                // and wrapped in Timestamp.
                6 -> localStartsAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                7 -> localEndsAt = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                // updatedAt and bookingAt each use a new InstantAdapter for the read, matching the
                // InstantAdapter write in toJson.
                8 -> updatedAt = InstantAdapter().read(reader, customScalarAdapters)
                9 -> bookingAt = InstantAdapter().read(reader, customScalarAdapters)
                // Each list is read with HashCombiner.readList and its element adapter wrapped in
                // obj(), which enters and leaves each element object around that adapter's own
                // fromJson.
                10 -> timelineEvents = HashCombiner.readList(PriorityConfigAdapter.obj(), reader, customScalarAdapters)
                11 -> travelers = HashCombiner.readList(PersonNameAdapter3.obj(), reader, customScalarAdapters)
                12 -> flights = HashCombiner.readList(FlightDataAdapter.obj(), reader, customScalarAdapters)
                13 -> hotels = HashCombiner.readList(ReservationAdapter.obj(), reader, customScalarAdapters)
                14 -> nextBestSteps = HashCombiner.readList(FlightEventAdapter.obj(), reader, customScalarAdapters)
                // assistance is the only nested object wrapped in nullable(), so a JSON null here
                // is accepted and stays null.
                15 -> assistance = DestinationInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                16 -> excursions = HashCombiner.readList(ImageAdapter.obj(), reader, customScalarAdapters)
                17 -> reminders = HashCombiner.readList(ReminderAdapter.obj(), reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // These sixteen checks cover every field except imageUrl and assistance. missingField
        // raises an error naming the first absent field, so later absences are not reported.
        if (_typename == null) missingField(reader, "__typename")
        if (id == null) missingField(reader, "id")
        if (type == null) missingField(reader, "type")
        if (bookingNumber == null) missingField(reader, "bookingNumber")
        if (bookingSource == null) missingField(reader, "bookingSource")
        if (localStartsAt == null) missingField(reader, "localStartsAt")
        if (localEndsAt == null) missingField(reader, "localEndsAt")
        if (updatedAt == null) missingField(reader, "updatedAt")
        if (bookingAt == null) missingField(reader, "bookingAt")
        if (timelineEvents == null) missingField(reader, "timelineEvents")
        if (travelers == null) missingField(reader, "travelers")
        if (flights == null) missingField(reader, "flights")
        if (hotels == null) missingField(reader, "hotels")
        if (nextBestSteps == null) missingField(reader, "nextBestSteps")
        if (excursions == null) missingField(reader, "excursions")
        if (reminders == null) missingField(reader, "reminders")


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
     * Writes name/value pairs in RESPONSE_FIELDS order without opening an object, so the caller
     * must have begun one. imageUrl and assistance may be written as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripDetails) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value._typename)
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(app.models.types.UuidTypes.uuidType).toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        // Enums are written as their rawValue string, the same text fromJson matches on when
        // reading.
        writer.value(value.type.rawValue)
        writer.name("bookingNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.bookingNumber)
        writer.name("bookingSource")
        writer.value(value.bookingSource.rawValue)
        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("localStartsAt")
        // The local times are written through UtcDateAdapter's write helper, while updatedAt and
        // bookingAt use InstantAdapter.
        UtcDateAdapter().write(writer, customScalarAdapters, value.localStartsAt)
        writer.name("localEndsAt")
        UtcDateAdapter().write(writer, customScalarAdapters, value.localEndsAt)
        writer.name("updatedAt")
        InstantAdapter().write(writer, customScalarAdapters, value.updatedAt)
        writer.name("bookingAt")
        InstantAdapter().write(writer, customScalarAdapters, value.bookingAt)
        writer.name("timelineEvents")
        // ListAdapter writes each list as a JSON array, handing every element to the same
        // obj()-wrapped adapter used when reading.
        ListAdapter(PriorityConfigAdapter.obj()).toJson(writer, customScalarAdapters, value.timelineEvents)
        writer.name("travelers")
        ListAdapter(PersonNameAdapter3.obj()).toJson(writer, customScalarAdapters, value.travelers)
        writer.name("flights")
        ListAdapter(FlightDataAdapter.obj()).toJson(writer, customScalarAdapters, value.flights)
        writer.name("hotels")
        ListAdapter(ReservationAdapter.obj()).toJson(writer, customScalarAdapters, value.hotels)
        writer.name("nextBestSteps")
        ListAdapter(FlightEventAdapter.obj()).toJson(writer, customScalarAdapters, value.nextBestSteps)
        writer.name("assistance")
        DestinationInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.assistance)
        writer.name("excursions")
        ListAdapter(ImageAdapter.obj()).toJson(writer, customScalarAdapters, value.excursions)
        writer.name("reminders")
        ListAdapter(ReminderAdapter.obj()).toJson(writer, customScalarAdapters, value.reminders)
    }
}
