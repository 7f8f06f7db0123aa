/*
 * Converts a hotel room between JSON and the model. imageUrl, name, occupancy and the travelers
 * list are required, while mealPlan and view may be null. Nested values go to other adapters,
 * CodeNameAdapter for the meal plan and PersonNameAdapter for each traveler, each wrapped in obj()
 * so they open and close their own objects. Reading matches keys by their index in RESPONSE_NAMES,
 * and writing emits the fields in that same order.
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
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineHotel.Hotel.Room.Traveler as PersonName
import util.HashCombiner

object RoomAdapter :
    Adapter<app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineHotel.Hotel.Room> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineHotel.Hotel.Room {
        var imageUrl: String? = null
        var mealPlan: app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineHotel.Hotel.Room.MealPlan? =
            null
        var name: String? = null
        var occupancy: String? = null
        var travelers: List<PersonName>? = null
        var view: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    // A JSON null yields a null mealPlan, and an object is read by
                    // CodeNameAdapter.
                    mealPlan = CodeNameAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    name = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                3 -> {
                    occupancy = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                4 -> {
                    // Read through HashCombiner.readList but written back through ListAdapter.
                    // Both use PersonNameAdapter.obj() for each element.
                    travelers = HashCombiner.readList(PersonNameAdapter.obj(), reader, customScalarAdapters)
                }

                5 -> {
                    view = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break@loop
            }
        }

        // A missing required key throws through missingField, while mealPlan and view pass through
        // as null. For example, a room object with only imageUrl and name fails on occupancy, the
        // first absent required argument in written order.
        return app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineHotel.Hotel.Room(
            imageUrl = imageUrl ?: missingField(reader, "imageUrl"),
            mealPlan = mealPlan,
            name = name ?: missingField(reader, "name"),
            occupancy = occupancy ?: missingField(reader, "occupancy"),
            travelers = travelers ?: missingField(reader, "travelers"),
            view = view
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineHotel.Hotel.Room
    ) {
        writer.name("imageUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

        writer.name("mealPlan")
        // The nullable wrapper writes JSON null when mealPlan is null.
        CodeNameAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.mealPlan)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("occupancy")
        StringAdapter.toJson(writer, customScalarAdapters, value.occupancy)

        writer.name("travelers")
        ListAdapter(PersonNameAdapter.obj())
            .toJson(writer, customScalarAdapters, value.travelers)

        writer.name("view")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.view)
    }

    /**
     * The index order here is the branch order in fromJson, so the two must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "imageUrl",
        "mealPlan",
        "name",
        "occupancy",
        "travelers",
        "view"
    )
}
