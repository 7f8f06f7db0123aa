package app.flight.adapter

import app.flight3.FlightFragment.Data.Node.TripDetails.Traveler
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Maps the two name fields of Traveler. Both are required, so a response lacking either throws
 * while the result is built.
 */
object PersonNameAdapter3 : a_2<Traveler> {
    private val RESPONSE_FIELDS: List<String> = listOf("firstName", "lastName")

    override fun a(
        reader: e_2,
        customScalarAdapters: j,
    ): Traveler {
        var firstName: String? = null
        var lastName: String? = null
        // The loop ends only when the index is neither 0 nor 1, and that branch builds the
        // Traveler.
        while (true) {
            when (reader.x0(RESPONSE_FIELDS)) {
                0 -> firstName = c_2.a.a(reader, customScalarAdapters)
                1 -> lastName = c_2.a.a(reader, customScalarAdapters)
                else -> {
                    return Traveler(
                        firstName = firstName ?: throw g_2.z(reader, "firstName"),
                        lastName = lastName ?: throw g_2.z(reader, "lastName"),
                    )
                }
            }
        }
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: j,
        value: Traveler,
    ) {
        // Names are written in the same order as RESPONSE_FIELDS.
        writer.H0("firstName")
        c_2.a.b(writer, customScalarAdapters, value.firstName)
        writer.H0("lastName")
        c_2.a.b(writer, customScalarAdapters, value.lastName)
    }
}
