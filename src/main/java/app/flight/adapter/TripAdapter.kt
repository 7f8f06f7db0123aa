/*
 * Converts one trip entry of the device trips list, a FlightItem, between JSON and its Kotlin
 * form. fromJson walks the object with selectName, decoding plain scalars inline and enum strings
 * by matching their value. Custom scalars go through customScalarAdapters, and nested objects and
 * lists go through other adapters. It then assembles the FlightItem, throwing via missingField for
 * any required key that never appeared. toJson emits all seventeen keys in RESPONSE_NAMES order,
 * using the same element adapters for lists and nested objects.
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
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem
import app.models.types.BookingSource
import app.models.types.BookingType
import app.models.types.UuidTypes
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner
import api.adapters.read
import api.adapters.write
import app.flight3.FlightStatusByFlightDesignatorQuery.Data.SearchFlightStatusFlightsByFlightDesignator.Result.DiversionFlight
import flight.BookingQuery.Data.Trip.Booking.Assistance
import flight.BookingQuery.Data.Trip.Booking.HotelSummary
import flight.BookingQuery.Data.Trip.Booking.ImageLink
import flight.BookingQuery.Data.Trip.Booking.Traveler
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule
// The trip's next best steps and assistance are read as BookingAdapter reads the same trip fields.
import app.flight.adapter.VisibilityRuleAdapter as PlacementAdapter
import app.flight.adapter.ChatDestinationAdapter as SummaryDestinationInfoAdapter

object TripAdapter : Adapter<FlightItem> {
    /**
     * Each index in this list is the branch number in fromJson and also fixes which property
     * receives the value: __typename goes to eventId, id to aircraftType, type to airline,
     * bookingNumber to airlineName, and so on down to excursions into diversions.
     */
    val RESPONSE_NAMES = listOf(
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

    /**
     * Each local is null until its key is read; only label and assistance may stay null in the
     * result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlightItem {
        var _eventId: String? = null
        var _aircraftType: String? = null
        var _airline: BookingType? = null
        var _airlineName: String? = null
        var _bookingSource: BookingSource? = null
        var _label: String? = null
        var _latitude: Timestamp? = null
        var _longitude: Timestamp? = null
        var _departureTime: Timestamp2? = null
        var _arrivalTime: Timestamp2? = null
        var _departureList: List<FlightItem.TimelineEvent>? = null
        var _actions: List<Traveler>? = null
        var _connectionList: List<DiversionFlight>? = null
        var _hotels: List<HotelSummary>? = null
        var _alerts: List<VisibilityRule>? = null
        var _assistance: Assistance? = null
        var _diversions: List<ImageLink>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _eventId = StringAdapter.fromJson(reader, customScalarAdapters)
                // id is a custom scalar: the adapter registered for UuidTypes.uuidType in
                // customScalarAdapters decodes it to a String, and toJson uses the same lookup.
                1 -> _aircraftType = customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).fromJson(reader, customScalarAdapters)
                2 -> {
                    // The !! makes a JSON null for type throw here instead of reaching the enum
                    // lookup.
                    val rawValue = reader.nextString()!!
                    // Unrecognised raw values fall back to UNKNOWN__
                    _airline = BookingType.entries.find { it.value == rawValue } ?: BookingType.UNKNOWN__
                }
                3 -> _airlineName = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> {
                    val rawValue = reader.nextString()!!
                    // bookingSource follows the same rule as type, so a server value matching no
                    // entry becomes BookingSource.UNKNOWN__ rather than failing the whole read.
                    _bookingSource = BookingSource.entries.find { it.value == rawValue } ?: BookingSource.UNKNOWN__
                }
                // imageUrl is the only nullable scalar; NullableStringAdapter lets JSON null
                // through into label.
                5 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // localStartsAt and localEndsAt are read as a double through
                // HashCombiner.readDouble and wrapped in Timestamp.
                6 -> _latitude = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                7 -> _longitude = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                // updatedAt and bookingAt are read with InstantAdapter's read extension into
                // Timestamp2 values.
                8 -> _departureTime = InstantAdapter().read(reader, customScalarAdapters)
                9 -> _arrivalTime = InstantAdapter().read(reader, customScalarAdapters)
                // Every list key here is required. Each is read with HashCombiner.readList and its
                // element adapter, and is checked with missingField if absent.
                10 -> _departureList = HashCombiner.readList(AttributeAdapter.obj(), reader, customScalarAdapters)
                11 -> _actions = HashCombiner.readList(PassengerNameAdapter.obj(), reader, customScalarAdapters)
                12 -> _connectionList = HashCombiner.readList(ByFlightDesignatorDiversionFlightAdapter.obj(), reader, customScalarAdapters)
                13 -> _hotels = HashCombiner.readList(CurrentTripHotelSummaryAdapter.obj(), reader, customScalarAdapters)
                14 -> _alerts = HashCombiner.readList(PlacementAdapter.obj(), reader, customScalarAdapters)
                // assistance is the one nullable object, decoded by the adapter imported as
                // SummaryDestinationInfoAdapter, and it is not checked by missingField.
                15 -> _assistance = SummaryDestinationInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                16 -> _diversions = HashCombiner.readList(CarrierAdapter.obj(), reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The key passed to missingField is the JSON name, not the property name, so an absent
        // bookingNumber is reported as bookingNumber even though it fills airlineName. Arguments
        // run in order, so the first missing key in RESPONSE_NAMES order is the one thrown.
        return FlightItem(
            eventId = _eventId ?: missingField(reader, "__typename"),
            aircraftType = _aircraftType ?: missingField(reader, "id"),
            airline = _airline ?: missingField(reader, "type"),
            airlineName = _airlineName ?: missingField(reader, "bookingNumber"),
            bookingSource = _bookingSource ?: missingField(reader, "bookingSource"),
            label = _label,
            latitude = _latitude ?: missingField(reader, "localStartsAt"),
            longitude = _longitude ?: missingField(reader, "localEndsAt"),
            departureTime = _departureTime ?: missingField(reader, "updatedAt"),
            arrivalTime = _arrivalTime ?: missingField(reader, "bookingAt"),
            departureList = _departureList ?: missingField(reader, "timelineEvents"),
            actions = _actions ?: missingField(reader, "travelers"),
            connectionList = _connectionList ?: missingField(reader, "flights"),
            hotels = _hotels ?: missingField(reader, "hotels"),
            alerts = _alerts ?: missingField(reader, "nextBestSteps"),
            assistance = _assistance,
            diversions = _diversions ?: missingField(reader, "excursions")
        )
    }

    /**
     * Writes keys in RESPONSE_NAMES order into an object the caller has already opened; nullable
     * fields are written as JSON null, never omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlightItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, value.aircraftType)
        writer.name("type")
        // Enums are written as their value string, the same string fromJson matched against.
        writer.value(value.airline.value)
        writer.name("bookingNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.airlineName)
        writer.name("bookingSource")
        writer.value(value.bookingSource.value)
        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("localStartsAt")
        // Both Timestamp fields are written with UtcDateAdapter's write extension.
        UtcDateAdapter().write(writer, customScalarAdapters, value.latitude)
        writer.name("localEndsAt")
        UtcDateAdapter().write(writer, customScalarAdapters, value.longitude)
        writer.name("updatedAt")
        InstantAdapter().write(writer, customScalarAdapters, value.departureTime)
        writer.name("bookingAt")
        InstantAdapter().write(writer, customScalarAdapters, value.arrivalTime)
        writer.name("timelineEvents")
        // Each list is written with ListAdapter wrapping the element adapter that fromJson passed
        // to HashCombiner.readList for the same key.
        ListAdapter(AttributeAdapter.obj()).toJson(writer, customScalarAdapters, value.departureList)
        writer.name("travelers")
        ListAdapter(PassengerNameAdapter.obj()).toJson(writer, customScalarAdapters, value.actions)
        writer.name("flights")
        ListAdapter(ByFlightDesignatorDiversionFlightAdapter.obj()).toJson(writer, customScalarAdapters, value.connectionList)
        writer.name("hotels")
        ListAdapter(CurrentTripHotelSummaryAdapter.obj()).toJson(writer, customScalarAdapters, value.hotels)
        writer.name("nextBestSteps")
        ListAdapter(PlacementAdapter.obj()).toJson(writer, customScalarAdapters, value.alerts)
        writer.name("assistance")
        SummaryDestinationInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.assistance)
        writer.name("excursions")
        ListAdapter(CarrierAdapter.obj()).toJson(writer, customScalarAdapters, value.diversions)
    }
}
