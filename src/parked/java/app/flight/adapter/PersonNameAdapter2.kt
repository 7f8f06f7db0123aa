package app.flight.adapter

import app.flight3.FlightFragment2
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Both names are required: if either is still null when the loop ends, g_2.z is consulted for it.
 * Cases 0 and 1 follow fieldNames order.
 */
object PersonNameAdapter2 : a_2<FlightFragment2.Data.Data.Flight.Traveler> {
    val fieldNames =
        listOf("firstName", "lastName")

    override fun a(
        reader: e_2,
        customScalarAdapters: j
    ): FlightFragment2.Data.Data.Flight.Traveler {
        var firstName: String? = null
        var lastName: String? = null
        while (true) {
            when (reader.x0(fieldNames)) {
                0 -> firstName = c_2.a.a(reader, customScalarAdapters)
                1 -> lastName = c_2.a.a(reader, customScalarAdapters)
                else -> return FlightFragment2.Data.Data.Flight.Traveler(
                    firstName = firstName ?: g_2.z(reader, "firstName"),
                    lastName = lastName ?: g_2.z(reader, "lastName")
                )
            }
        }
    }

    /**
     * Writes firstName then lastName, the same order as fieldNames.
     */
    override fun b(
        writer: f_2,
        customScalarAdapters: j,
        value: FlightFragment2.Data.Data.Flight.Traveler
    ) {
        writer.H0("firstName")
        c_2.a.b(writer, customScalarAdapters, value.firstName)
        writer.H0("lastName")
        c_2.a.b(writer, customScalarAdapters, value.lastName)
    }
}
