/*
 * Maps one traveler object from the flight fragment's timeline between JSON and Traveler. fromJson
 * collects each field into a local by its index in RESPONSE_NAMES. It then builds Traveler
 * positionally, throwing through missingField for required fields that never appeared. toJson
 * writes every key in the same fixed order, passing nested objects to obj() wrappers and lists to
 * ListAdapter.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.Baggage
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.BaggageUpsell
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.TimeValues as MealUpsell
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.SeatsChange
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.SeatsUpsell
import util.HashCombiner

object PassengerAdapter : Adapter<Traveler> {
    /**
     * The position of each name is the index selectName returns, so branches 0 to 10 in fromJson
     * must follow this order; inserting a name shifts every later branch.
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

    /**
     * Each local starts null so that after the loop null means the key never arrived or, for the
     * nullable() fields, arrived as JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Traveler {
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
        // The loop runs until selectName yields an index no branch handles; a key sent twice
        // overwrites its local with the later value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _hasKidsClub = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // baggage, seatsUpsell, baggageUpsell and mealUpsell are read through nullable(),
                // so JSON null is accepted for them and they skip missingField below.
                3 -> _baggage = BaggageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> _seats = HashCombiner.readList(TravelerSeatAdapter.obj(), reader, customScalarAdapters)
                // Unlike the other object fields, seatsChange has no nullable() wrapper and is
                // required below.
                5 -> _seatsChange = AvailabilityAdapter.obj().fromJson(reader, customScalarAdapters)
                6 -> _seatsUpsell = TimelineConfigAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> _baggageUpsell = TimeValuesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> _mealUpsell = TravelerTimeValuesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                9 -> _meals = HashCombiner.readList(MealPreorderAdapter.obj(), reader, customScalarAdapters)
                10 -> _paidSsrs = HashCombiner.readList(CategoryCountAdapter.obj(), reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are passed by position and must match Traveler's constructor order. They are
        // evaluated top to bottom, so for input {"firstName":"A","lastName":"B"} the first throw
        // is missingField for hasKidsClub, before seats is checked.
        return Traveler(
            _firstName ?: missingField(reader, "firstName"),
            _lastName ?: missingField(reader, "lastName"),
            _hasKidsClub ?: missingField(reader, "hasKidsClub"),
            _baggage,
            _seats ?: missingField(reader, "seats"),
            _seatsChange ?: missingField(reader, "seatsChange"),
            _seatsUpsell,
            _baggageUpsell,
            _mealUpsell,
            _meals ?: missingField(reader, "meals"),
            _paidSsrs ?: missingField(reader, "paidSsrs")
        )
    }

    /**
     * No beginObject or endObject here; the enclosing object is opened by the caller, such as an
     * obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Traveler) {
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("hasKidsClub")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasKidsClub)
        writer.name("baggage")
        // Null optional objects are written as explicit JSON null, so all eleven keys appear in
        // the output.
        BaggageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.baggage)
        writer.name("seats")
        // Lists read through HashCombiner.readList are written with ListAdapter over the same
        // element adapter used for reading.
        ListAdapter(TravelerSeatAdapter.obj()).toJson(writer, customScalarAdapters, value.seats)
        writer.name("seatsChange")
        AvailabilityAdapter.obj().toJson(writer, customScalarAdapters, value.seatsChange)
        writer.name("seatsUpsell")
        TimelineConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.seatsUpsell)
        writer.name("baggageUpsell")
        TimeValuesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.baggageUpsell)
        writer.name("mealUpsell")
        TravelerTimeValuesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mealUpsell)
        writer.name("meals")
        ListAdapter(MealPreorderAdapter.obj()).toJson(writer, customScalarAdapters, value.meals)
        writer.name("paidSsrs")
        ListAdapter(CategoryCountAdapter.obj()).toJson(writer, customScalarAdapters, value.paidSsrs)
    }
}
