/*
 * Converts a booking between JSON and the Booking model, along with its timeline events,
 * travelers, flights, hotels, next steps, assistance and excursions. fromJson collects each field
 * into a nullable local as its name arrives, in any order. Only when the names run out does it
 * check that every required field was seen, and then it builds the Booking. toJson writes all
 * seventeen names in RESPONSE_KEYS order. Nested objects and list elements go to other adapters in
 * this package, each wrapped with obj(). Dates go through the UtcDateAdapter and InstantAdapter
 * read/write helpers, and these must stay paired between the two directions.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import api.adapters.InstantAdapter
import api.adapters.UtcDateAdapter
import app.flight3.AddDeviceTripMutation.Data.AddDeviceTrip.Result as Booking
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails as FlightData
import flight.BookingQuery.Data.Trip.Booking.Assistance
import flight.BookingQuery.Data.Trip.Booking.HotelSummary
import flight.BookingQuery.Data.Trip.Booking.ImageLink
import flight.BookingQuery.Data.Trip.Booking.TimelineEvent
import flight.BookingQuery.Data.Trip.Booking.Traveler
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule
import app.flight.adapter.ChatDestinationAdapter as DestinationInfoAdapter2
import app.flight.adapter.CarrierAdapter as ProviderAdapter
import api.adapters.read
import api.adapters.write
import app.models.types.BookingSource
import app.models.types.BookingType
import app.models.types.UuidTypes
import app.ui.Timestamp
import app.ui.Timestamp2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import util.HashCombiner

/**
 * Maps one booking object between JSON and Booking. Neither method opens
 * or closes the JSON object. fromJson starts at the first name inside it, and toJson writes only
 * names and values, so the caller supplies the enclosing object (for example via obj()).
 */
object CurrentTripBookingAdapter : Adapter<Booking> {
    /**
     * The local names do not match the JSON keys. aircraftType holds id, airportCode holds
     * bookingNumber, label holds imageUrl, and latitude and longitude hold localStartsAt and
     * localEndsAt. location holds updatedAt, segments holds timelineEvents, arrivals holds
     * travelers, delays holds flights, departures holds hotels, actions holds nextBestSteps,
     * airline2 holds assistance and alternates holds excursions. Keep this mapping in mind when
     * editing a branch or a missing-field check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Booking {
        var typename: String? = null
        var aircraftType: String? = null
        var type: BookingType? = null
        var departures: ArrayList<HotelSummary>? = null
        var airportCode: String? = null
        var bookingSource: BookingSource? = null
        var arrivals: ArrayList<Traveler>? = null
        var label: String? = null
        var latitude: Timestamp? = null
        var longitude: Timestamp? = null
        var location: Timestamp2? = null
        var bookingAt: Timestamp2? = null
        var segments: ArrayList<TimelineEvent>? = null
        var delays: ArrayList<FlightData>? = null
        var actions: ArrayList<VisibilityRule>? = null
        var airline2: Assistance? = null
        var alternates: ArrayList<ImageLink>? = null
        while (true) {
            // Each branch number is the key's index in RESPONSE_KEYS, so the list and the branches
            // must be reordered together. A key that appears twice keeps its last value.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> {
                    // id is a custom scalar. It is decoded as a String by whatever adapter
                    // customScalarAdapters holds for the uuid type, and toJson looks up the same
                    // one.
                    aircraftType = customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).fromJson(reader, customScalarAdapters)
                }


                2 -> {
                    // A JSON null here fails at the !! before any missing-field check is reached.
                    val typeValue = reader.nextString()!!
                    // Values this build does not know fall back to UNKNOWN__
                    type = BookingType.entries.firstOrNull { it.rawValue == typeValue } ?: BookingType.UNKNOWN__
                }

                3 -> airportCode = StringAdapter.fromJson(reader, customScalarAdapters)
                // Same fallback as type: a string that no BookingSource entry carries becomes
                // UNKNOWN__.
                4 -> {
                    val bookingSourceValue = reader.nextString()!!
                    bookingSource = BookingSource.entries.firstOrNull { it.rawValue == bookingSourceValue } ?: BookingSource.UNKNOWN__
                }

                // imageUrl is the only nullable scalar. A JSON null or an absent key leaves label
                // null, and label is not checked below.
                5 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> {
                    // localStartsAt and localEndsAt go through UtcDateAdapter into Timestamp,
                    // while updatedAt and bookingAt go through InstantAdapter into Timestamp2.
                    // toJson uses the same adapter for each key.
                    latitude = UtcDateAdapter().read(reader, customScalarAdapters)
                }
                7 -> {
                    longitude = UtcDateAdapter().read(reader, customScalarAdapters)
                }
                8 -> location = InstantAdapter().read(reader, customScalarAdapters)
                9 -> bookingAt = InstantAdapter().read(reader, customScalarAdapters)
                // Lists are read with HashCombiner.readList but written with Apollo's ListAdapter.
                // A change to how one list is handled has to be made on both sides.
                10 -> segments = HashCombiner.readList(FilterAdapter.obj(), reader, customScalarAdapters)
                11 -> arrivals = HashCombiner.readList(
                    PersonNameAdapter2.obj(), reader, customScalarAdapters)
                12 -> delays = HashCombiner.readList(CurrentTripFlightAdapter.obj(), reader, customScalarAdapters)
                13 -> departures = HashCombiner.readList(CurrentTripHotelSummaryAdapter.obj(), reader, customScalarAdapters)
                14 -> actions = HashCombiner.readList(TimelineStepAdapter.obj(), reader, customScalarAdapters)
                // assistance is the only nullable object and has no check below, whereas every
                // list must be present.
                15 -> airline2 = DestinationInfoAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                16 -> alternates = HashCombiner.readList(ProviderAdapter.obj(), reader, customScalarAdapters)
                else -> {
                    if (typename == null) {
                        missingField(reader, "__typename")
                        throw NullPointerException()
                    }
                    if (aircraftType == null) {
                        missingField(reader, "id")
                        throw NullPointerException()
                    }
                    if (type == null) {
                        missingField(reader, "type")
                        throw NullPointerException()
                    }
                    if (airportCode == null) {
                        missingField(reader, "bookingNumber")
                        throw NullPointerException()
                    }
                    if (bookingSource == null) {
                        missingField(reader, "bookingSource")
                        throw NullPointerException()
                    }
                    if (latitude == null) {
                        missingField(reader, "localStartsAt")
                        throw NullPointerException()
                    }
                    if (longitude == null) {
                        missingField(reader, "localEndsAt")
                        throw NullPointerException()
                    }
                    if (location == null) {
                        missingField(reader, "updatedAt")
                        throw NullPointerException()
                    }
                    if (bookingAt == null) {
                        missingField(reader, "bookingAt")
                        throw NullPointerException()
                    }
                    if (segments == null) {
                        missingField(reader, "timelineEvents")
                        throw NullPointerException()
                    }
                    if (arrivals == null) {
                        missingField(reader, "travelers")
                        throw NullPointerException()
                    }
                    if (delays == null) {
                        missingField(reader, "flights")
                        throw NullPointerException()
                    }
                    if (departures == null) {
                        missingField(reader, "hotels")
                        throw NullPointerException()
                    }
                    if (actions == null) {
                        missingField(reader, "nextBestSteps")
                        throw NullPointerException()
                    }
                    if (alternates == null) {
                        missingField(reader, "excursions")
                        throw NullPointerException()
                    }
                    // Arguments are positional and follow RESPONSE_KEYS order. Any change to the
                    // Booking constructor's parameters must be mirrored here and in the locals
                    // above.
                    return Booking(
                        typename,
                        aircraftType,
                        type,
                        airportCode,
                        bookingSource,
                        label,
                        latitude,
                        longitude,
                        location,
                        bookingAt,
                        segments,
                        arrivals,
                        delays,
                        departures,
                        actions,
                        airline2,
                        alternates
                    )
                }
            }
        }
    }

    /**
     * Writes all seventeen keys unconditionally, so a null imageUrl or assistance comes out as a
     * JSON null rather than being omitted.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Booking
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        // Enums are written as their rawValue. A value that arrived as an unrecognised string and
        // became UNKNOWN__ is written back as UNKNOWN__'s own rawValue, not the string that was
        // read.
        val type = value.type
        writer.value(type.rawValue)
        writer.name("bookingNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.bookingNumber)
        writer.name("bookingSource")
        val bookingSource = value.bookingSource
        writer.value(bookingSource.rawValue)
        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("localStartsAt")
        UtcDateAdapter().write(writer, customScalarAdapters, value.localStartsAt)
        writer.name("localEndsAt")
        UtcDateAdapter().write(writer, customScalarAdapters, value.localEndsAt)
        writer.name("updatedAt")
        InstantAdapter().write(
            writer,
            customScalarAdapters,
            value.updatedAt
        )
        writer.name("bookingAt")
        InstantAdapter().write(
            writer,
            customScalarAdapters,
            value.bookingAt
        )
        writer.name("timelineEvents")
        // Each element goes through the same obj()-wrapped adapter used in fromJson, so every
        // element is written as its own JSON object.
        ListAdapter(FilterAdapter.obj()).toJson(
            writer,
            customScalarAdapters,
            value.timelineEvents
        )
        writer.name("travelers")
        ListAdapter(PersonNameAdapter2.obj()).toJson(
            writer,
            customScalarAdapters,
            value.travelers
        )
        writer.name("flights")
        ListAdapter(CurrentTripFlightAdapter.obj()).toJson(
            writer,
            customScalarAdapters,
            value.flights
        )
        writer.name("hotels")
        ListAdapter(
            CurrentTripHotelSummaryAdapter.obj()
        ).toJson(writer, customScalarAdapters, value.hotels)
        writer.name("nextBestSteps")
        ListAdapter(
            TimelineStepAdapter.obj()
        ).toJson(writer, customScalarAdapters, value.nextBestSteps)
        writer.name("assistance")
        // nullable() writes a JSON null when assistance is null instead of calling
        // DestinationInfoAdapter2.
        DestinationInfoAdapter2.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.assistance
        )
        writer.name("excursions")
        ListAdapter(
            ProviderAdapter.obj()
        ).toJson(writer, customScalarAdapters, value.excursions)
    }

    /**
     * The order of this list fixes the branch numbers in fromJson and matches the write order in
     * toJson.
     */
    val RESPONSE_KEYS = listOf("__typename", "id", "type", "bookingNumber", "bookingSource", "imageUrl", "localStartsAt", "localEndsAt", "updatedAt", "bookingAt", "timelineEvents", "travelers", "flights", "hotels", "nextBestSteps", "assistance", "excursions")
}
