package app.flight.adapter

import com.lansano.otpublishers.headless.UI.Helper.g_2
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.Traveler

object PassengerNameAdapter : r3.a_2<Traveler> {
    val RESPONSE_NAMES = listOf(
        "firstName",
        "lastName"
    )

    /**
     * Both names are required. A missing one reaches g_2.z with its wire name only after the loop,
     * so the order of fields in the input does not matter.
     */
    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): Traveler {
        var _firstName: String? = null
        var _lastName: String? = null
        loop@ while (true) {
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> _firstName = r3.c_2.a.a(reader, customScalarAdapters)
                1 -> _lastName = r3.c_2.a.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Traveler(
            firstName = _firstName ?: g_2.z(reader, "firstName"),
            lastName = _lastName ?: g_2.z(reader, "lastName")
        )
    }

    /**
     * The keys are written in RESPONSE_NAMES order.
     */
    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: Traveler) {
        writer.H0("firstName")
        r3.c_2.a.b(writer, customScalarAdapters, value.firstName)
        writer.H0("lastName")
        r3.c_2.a.b(writer, customScalarAdapters, value.lastName)
    }
}
