package app.flight.adapter

import com.lansano.otpublishers.headless.UI.Helper.g_2
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.Baggage
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.MealUpsell
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.SeatsChange
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.SeatsUpsell
import util.HashCombiner

/**
 * Reads and writes a Traveler field by field. The reader and the writer both use the wire names in
 * RESPONSE_NAMES.
 */
object PassengerAdapter : r3.a_2<Traveler> {
    /**
     * The order here matters. The branch index in a() is the position in this list, so inserting
     * or reordering a name shifts every case after it.
     */
    val RESPONSE_NAMES = listOf(
        "firstName",
        "lastName",
        "hasKidsClub",
        "baggage",
        "seats",
        "seatsChange",
        "seatsUpsell",
        "baggageUpsell",
        "mealUpsell",
        "meals",
        "paidSsrs"
    )

    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): Traveler {
        var _firstName: String? = null
        var _lastName: String? = null
        var _hasKidsClub: Boolean? = null
        var _baggage: Baggage? = null
        var _seats: List<Traveler.Seat>? = null
        var _seatsChange: SeatsChange? = null
        var _seatsUpsell: SeatsUpsell? = null
        var _baggageUpsell: BaggageUpsell? = null
        var _mealUpsell: MealUpsell? = null
        var _meals: List<Traveler.Meal>? = null
        var _paidSsrs: List<Traveler.PaidSsr>? = null
        // Fields may arrive in any order. A repeated field overwrites the earlier value, and any
        // index outside 0..10 ends the loop.
        while (true) {
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> _firstName = r3.c_2.a.a(reader, customScalarAdapters)
                1 -> _lastName = r3.c_2.a.a(reader, customScalarAdapters)
                2 -> _hasKidsClub = r3.c_2.f.a(reader, customScalarAdapters)
                3 -> _baggage = r3.c_2.a(r3.c_2.b(BaggageAdapter)).a(reader, customScalarAdapters)
                4 -> _seats = HashCombiner.readList(r3.c_2.b(FlightSegmentAdapter3), reader, customScalarAdapters)
                5 -> _seatsChange = r3.c_2.b(AvailabilityAdapter).a(reader, customScalarAdapters)
                6 -> _seatsUpsell = r3.c_2.a(r3.c_2.b(TimelineConfigAdapter)).a(reader, customScalarAdapters)
                7 -> _baggageUpsell = r3.c_2.a(r3.c_2.b(TimeValuesAdapter)).a(reader, customScalarAdapters)
                8 -> _mealUpsell = r3.c_2.a(r3.c_2.b(TimeValuesAdapter2)).a(reader, customScalarAdapters)
                9 -> _meals = HashCombiner.readList(r3.c_2.b(MealPreorderAdapter), reader, customScalarAdapters)
                10 -> _paidSsrs = HashCombiner.readList(r3.c_2.b(CategoryCountAdapter), reader, customScalarAdapters)
                else -> break
            }
        }
        // Presence is checked only after the loop, so input order never affects it. baggage,
        // seatsUpsell, baggageUpsell and mealUpsell stay null when absent. Every other null field
        // goes to g_2.z with its wire name.
        return Traveler(
            _firstName ?: g_2.z(reader, "firstName"),
            _lastName ?: g_2.z(reader, "lastName"),
            _hasKidsClub ?: g_2.z(reader, "hasKidsClub"),
            _baggage,
            _seats ?: g_2.z(reader, "seats"),
            _seatsChange ?: g_2.z(reader, "seatsChange"),
            _seatsUpsell,
            _baggageUpsell,
            _mealUpsell,
            _meals ?: g_2.z(reader, "meals"),
            _paidSsrs ?: g_2.z(reader, "paidSsrs")
        )
    }

    /**
     * All eleven keys are written in list order, including the nullable ones, so reading this
     * output back sees the same key set.
     */
    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: Traveler) {
        writer.H0("firstName")
        r3.c_2.a.b(writer, customScalarAdapters, value.firstName)
        writer.H0("lastName")
        r3.c_2.a.b(writer, customScalarAdapters, value.lastName)
        writer.H0("hasKidsClub")
        r3.c_2.f.b(writer, customScalarAdapters, value.hasKidsClub)
        writer.H0("baggage")
        r3.c_2.a(r3.c_2.b(BaggageAdapter)).b(writer, customScalarAdapters, value.baggage)
        writer.H0("seats")
        r3.t_2(r3.c_2.b(FlightSegmentAdapter3)).d(writer, customScalarAdapters, value.seats)
        writer.H0("seatsChange")
        r3.c_2.b(AvailabilityAdapter).b(writer, customScalarAdapters, value.seatsChange)
        writer.H0("seatsUpsell")
        r3.c_2.a(r3.c_2.b(TimelineConfigAdapter)).b(writer, customScalarAdapters, value.seatsUpsell)
        writer.H0("baggageUpsell")
        r3.c_2.a(r3.c_2.b(TimeValuesAdapter)).b(writer, customScalarAdapters, value.baggageUpsell)
        writer.H0("mealUpsell")
        r3.c_2.a(r3.c_2.b(TimeValuesAdapter2)).b(writer, customScalarAdapters, value.mealUpsell)
        writer.H0("meals")
        r3.t_2(r3.c_2.b(MealPreorderAdapter)).d(writer, customScalarAdapters, value.meals)
        writer.H0("paidSsrs")
        r3.t_2(r3.c_2.b(CategoryCountAdapter)).d(writer, customScalarAdapters, value.paidSsrs)
    }
}
