package app.flight.adapter

import app.flight3.FlightResult.Data.Booking.Passenger.Traveler
import collections.CollectionUtils
import com.lansano.otpublishers.headless.UI.Helper.g_2

object NameAdapter2 : r3.a_2<Traveler> {
    private const val FIRST_NAME = "firstName"
    private const val LAST_NAME = "lastName"

    val fieldNames = CollectionUtils.of(FIRST_NAME, LAST_NAME)

    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): Traveler {
        var firstName: String? = null
        var lastName: String? = null
        while (true) {
            // Indexes 0 and 1 follow the order of fieldNames; reordering that list swaps which
            // variable each key fills. A repeated key overwrites the earlier value.
            when (reader.x0(fieldNames)) {
                0 -> firstName = r3.c_2.a.a(reader, customScalarAdapters)
                1 -> lastName = r3.c_2.a.a(reader, customScalarAdapters)
                else -> {
                    // Both names are required. If either is still null after these checks, its !!
                    // below throws a NullPointerException.
                    if (firstName == null) {
                        g_2.z(reader,FIRST_NAME)
                    }
                    if (lastName == null) {
                        g_2.z(reader,LAST_NAME)
                    }
                    return Traveler(
                            firstName = firstName!!,
                            lastName = lastName!!
                    )
                }
            }
        }
    }

    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: Traveler) {
        writer.H0(FIRST_NAME)
        r3.c_2.a.b(writer, customScalarAdapters, value.firstName)
        writer.H0(LAST_NAME)
        r3.c_2.a.b(writer, customScalarAdapters, value.lastName)
    }
}
