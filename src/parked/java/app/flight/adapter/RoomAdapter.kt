package app.flight.adapter

import app.flight3.flightstatus
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * imageUrl, name, occupancy and travelers are required. mealPlan and view may be null.
 */
object RoomAdapter :
    r3.a_2<app.flight3.FlightFragment.Data.Node.TripDetails.Flight.HotelValues.Hotel.Room> {
    override fun a(
        reader: v3.e_2,
        customScalarAdapters: r3.j
    ): app.flight3.FlightFragment.Data.Node.TripDetails.Flight.HotelValues.Hotel.Room {
        var imageUrl: String? = null
        var mealPlan: app.flight3.FlightFragment.Data.Node.TripDetails.Flight.HotelValues.Hotel.Room.MealPlan? =
            null
        var name: String? = null
        var occupancy: String? = null
        var travelers: List<PersonName>? = null
        var view: String? = null

        loop@ while (true) {
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> {
                    imageUrl = r3.c_2.a.a(reader, customScalarAdapters)
                }

                1 -> {
                    // mealPlan uses CodeNameAdapter both when reading and when writing. A null
                    // mealPlan stays null instead of failing.
                    mealPlan = r3.c_2.a(r3.c_2.b(CodeNameAdapter))
                        .a(reader, customScalarAdapters)
                }

                2 -> {
                    name = r3.c_2.a.a(reader, customScalarAdapters)
                }

                3 -> {
                    occupancy = r3.c_2.a.a(reader, customScalarAdapters)
                }

                4 -> {
                    // Each traveler goes through PersonNameAdapter on read and on write, so the
                    // element adapter must stay the same on both sides. An empty list is not null,
                    // so it passes the required check.
                    travelers = f2.a_2.p(r3.c_2.b(PersonNameAdapter), reader, customScalarAdapters)
                }

                5 -> {
                    view = r3.c_2.i.a(reader, customScalarAdapters)
                }

                else -> break@loop
            }
        }

        return app.flight3.FlightFragment.Data.Node.TripDetails.Flight.HotelValues.Hotel.Room(
            imageUrl = imageUrl ?: g_2.z(reader, "imageUrl"),
            mealPlan = mealPlan,
            name = name ?: g_2.z(reader, "name"),
            occupancy = occupancy ?: g_2.z(reader, "occupancy"),
            travelers = travelers ?: g_2.z(reader, "travelers"),
            view = view
        )
    }

    override fun b(
        writer: v3.f_2,
        customScalarAdapters: r3.j,
        value: app.flight3.FlightFragment.Data.Node.TripDetails.Flight.HotelValues.Hotel.Room
    ) {
        writer.H0("imageUrl")
        r3.c_2.a.b(writer, customScalarAdapters, value.imageUrl)

        writer.H0("mealPlan")
        r3.c_2.a(r3.c_2.b(CodeNameAdapter))
            .b(writer, customScalarAdapters, value.mealPlan)

        writer.H0("name")
        r3.c_2.a.b(writer, customScalarAdapters, value.name)

        writer.H0("occupancy")
        r3.c_2.a.b(writer, customScalarAdapters, value.occupancy)

        writer.H0("travelers")
        r3.t_2(r3.c_2.b(PersonNameAdapter))
            .d(writer, customScalarAdapters, value.travelers)

        writer.H0("view")
        r3.c_2.i.b(writer, customScalarAdapters, value.view)
    }

    /**
     * Each position in this list is the branch number in the read loop, and the write order
     * follows it. For example, index 4 is "travelers".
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
