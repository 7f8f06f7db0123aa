package app.flight.adapter

import api.adapters.InstantAdapter
import api.adapters.UtcDateAdapter
import com.lansano.otpublishers.headless.UI.Helper.g_2
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem
import app.models.types.BookingSource
import app.models.types.BookingType
import app.models.types.UuidTypes
import app.ui.Timestamp
import app.ui.Timestamp2
import util.HashCombiner

object TripAdapter : r3.a_2<FlightItem> {
    /**
     * The position in this list is the index matched in a(), and the writer emits the same names
     * in the same order. Several property names differ from their wire keys: eventId holds
     * "__typename", aircraftType holds "id" and latitude holds "localStartsAt". Map fields by
     * index, not by name.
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
     * Every field except imageUrl and assistance is required. After the loop, a missing one
     * reaches g_2.z with its wire key, not its property name.
     */
    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): FlightItem {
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
        var _departureList: List<FlightItem.Departure>? = null
        var _actions: List<FlightItem.Traveler>? = null
        var _connectionList: List<FlightItem.Connection>? = null
        var _hotels: List<FlightItem.Hotel>? = null
        var _alerts: List<FlightItem.Alert>? = null
        var _assistance: FlightItem.TripAssistance? = null
        var _diversions: List<FlightItem.Diversion>? = null
        // A repeated key overwrites the earlier value. Any index outside 0..16 ends the loop.
        loop@ while (true) {
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> _eventId = r3.c_2.a.a(reader, customScalarAdapters)
                // "id" is read and written through the adapter that customScalarAdapters returns
                // for UuidTypes.uuidType, not through a built-in string adapter.
                1 -> _aircraftType = customScalarAdapters.e(UuidTypes.uuidType).a(reader, customScalarAdapters)
                2 -> {
                    // The !! throws a NullPointerException on a null raw value. Only non-null,
                    // unmatched strings reach the fallback.
                    val rawValue = reader.m()!!
                    // Unrecognised raw values fall back to UNKNOWN__
                    _airline = BookingType.entries.find { it.value == rawValue } ?: BookingType.UNKNOWN__
                }
                3 -> _airlineName = r3.c_2.a.a(reader, customScalarAdapters)
                4 -> {
                    val rawValue = reader.m()!!
                    // This is the same lookup as for "type". An unmatched string becomes
                    // BookingSource.UNKNOWN__, and writing it back emits UNKNOWN__'s value rather
                    // than the string that was received.
                    _bookingSource = BookingSource.entries.find { it.value == rawValue } ?: BookingSource.UNKNOWN__
                }
                5 -> _label = r3.c_2.i.a(reader, customScalarAdapters)
                6 -> _latitude = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                7 -> _longitude = Timestamp(HashCombiner.readDouble(reader, customScalarAdapters))
                8 -> _departureTime = InstantAdapter().read(reader, customScalarAdapters)
                9 -> _arrivalTime = InstantAdapter().read(reader, customScalarAdapters)
                10 -> _departureList = HashCombiner.readList(r3.c_2.b(AttributeAdapter), reader, customScalarAdapters)
                11 -> _actions = HashCombiner.readList(r3.c_2.b(PassengerNameAdapter), reader, customScalarAdapters)
                12 -> _connectionList = HashCombiner.readList(r3.c_2.b(FlightAdapter2), reader, customScalarAdapters)
                13 -> _hotels = HashCombiner.readList(r3.c_2.b(ReservationAdapter2), reader, customScalarAdapters)
                14 -> _alerts = HashCombiner.readList(r3.c_2.b(PlacementAdapter), reader, customScalarAdapters)
                15 -> _assistance = r3.c_2.a(r3.c_2.b(SummaryDestinationInfoAdapter)).a(reader, customScalarAdapters)
                16 -> _diversions = HashCombiner.readList(r3.c_2.b(CarrierAdapter), reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return FlightItem(
            eventId = _eventId ?: g_2.z(reader, "__typename"),
            aircraftType = _aircraftType ?: g_2.z(reader, "id"),
            airline = _airline ?: g_2.z(reader, "type"),
            airlineName = _airlineName ?: g_2.z(reader, "bookingNumber"),
            bookingSource = _bookingSource ?: g_2.z(reader, "bookingSource"),
            label = _label,
            latitude = _latitude ?: g_2.z(reader, "localStartsAt"),
            longitude = _longitude ?: g_2.z(reader, "localEndsAt"),
            departureTime = _departureTime ?: g_2.z(reader, "updatedAt"),
            arrivalTime = _arrivalTime ?: g_2.z(reader, "bookingAt"),
            departureList = _departureList ?: g_2.z(reader, "timelineEvents"),
            actions = _actions ?: g_2.z(reader, "travelers"),
            connectionList = _connectionList ?: g_2.z(reader, "flights"),
            hotels = _hotels ?: g_2.z(reader, "hotels"),
            alerts = _alerts ?: g_2.z(reader, "nextBestSteps"),
            assistance = _assistance,
            diversions = _diversions ?: g_2.z(reader, "excursions")
        )
    }

    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: FlightItem) {
        writer.H0("__typename")
        r3.c_2.a.b(writer, customScalarAdapters, value.eventId)
        writer.H0("id")
        customScalarAdapters.e(UuidTypes.uuidType).b(writer, customScalarAdapters, value.aircraftType)
        writer.H0("type")
        // Both enums are written as their raw value string. This mirrors the read side, which
        // matches entries by value, so a round trip keeps every known entry.
        writer.D(value.airline.value)
        writer.H0("bookingNumber")
        r3.c_2.a.b(writer, customScalarAdapters, value.airlineName)
        writer.H0("bookingSource")
        writer.D(value.bookingSource.value)
        writer.H0("imageUrl")
        r3.c_2.i.b(writer, customScalarAdapters, value.label)
        writer.H0("localStartsAt")
        UtcDateAdapter().write(writer, customScalarAdapters, value.latitude)
        writer.H0("localEndsAt")
        UtcDateAdapter().write(writer, customScalarAdapters, value.longitude)
        writer.H0("updatedAt")
        InstantAdapter().write(writer, customScalarAdapters, value.departureTime)
        writer.H0("bookingAt")
        InstantAdapter().write(writer, customScalarAdapters, value.arrivalTime)
        writer.H0("timelineEvents")
        r3.t_2(r3.c_2.b(AttributeAdapter)).d(writer, customScalarAdapters, value.departureList)
        writer.H0("travelers")
        r3.t_2(r3.c_2.b(PassengerNameAdapter)).d(writer, customScalarAdapters, value.actions)
        writer.H0("flights")
        r3.t_2(r3.c_2.b(FlightAdapter2)).d(writer, customScalarAdapters, value.connectionList)
        writer.H0("hotels")
        r3.t_2(r3.c_2.b(ReservationAdapter2)).d(writer, customScalarAdapters, value.hotels)
        writer.H0("nextBestSteps")
        r3.t_2(r3.c_2.b(PlacementAdapter)).d(writer, customScalarAdapters, value.alerts)
        writer.H0("assistance")
        // assistance is the only nullable object field. Its key is still written when the value is
        // null.
        r3.c_2.a(r3.c_2.b(SummaryDestinationInfoAdapter)).b(writer, customScalarAdapters, value.assistance)
        writer.H0("excursions")
        r3.t_2(r3.c_2.b(CarrierAdapter)).d(writer, customScalarAdapters, value.diversions)
    }
}
