package app.flight.adapter

import app.flight3.FlightResult.Data.Payload.Flight.Assistance
import app.flight3.FlightResult.Data.Payload.Flight.Assistance.DestinationRepresentative
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import r3.t_2
import v3.e_2
import v3.f_2

object ChatDestinationAdapter : a_2<Assistance> {
    /**
     * Reader indices 0 to 3 follow this order.
     */
    val RESPONSE_NAMES = listOf("__typename", "chatEnabled", "destinationPhoneNumber",
            "destinationRepresentatives")

    /**
     * A missing required property makes the reader fail.
     */
    override fun a(reader: e_2, customScalarAdapters: j): Assistance {
        var __typename: String? = null
        var chatEnabled: Boolean? = null
        var destinationPhoneNumber: String? = null
        var destinationRepresentatives: kotlin.collections.List<DestinationRepresentative?>? = null
        while (true) {
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> __typename = c_2.a.a(reader, customScalarAdapters)
                1 -> chatEnabled = c_2.f.a(reader, customScalarAdapters)
                // Unlike the other fields this one is read through c_2.i and has no g_2.z
                // fallback, so it may stay null.
                2 -> destinationPhoneNumber = c_2.i.a(reader, customScalarAdapters)
                // The list itself is required; entries, each read through ProfileAdapter, may be
                // null.
                3 -> destinationRepresentatives =
                        t_2(c_2.b(ProfileAdapter)).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename, chatEnabled and destinationRepresentatives must all have been seen;
        // destinationPhoneNumber is passed as read.
        return Assistance(
            typename = __typename ?: g_2.z(reader, "__typename"), chatEnabled = chatEnabled ?: g_2.z(reader,
                    "chatEnabled"), destinationPhoneNumber = destinationPhoneNumber, destinationRepresentatives =
            destinationRepresentatives ?: g_2.z(reader, "destinationRepresentatives")
        )
    }

    /**
     * All four names are always written, destinationPhoneNumber included when it is null, in the
     * same order as RESPONSE_NAMES.
     */
    override fun b(writer: f_2, customScalarAdapters: j, value: Assistance) {
        writer.H0("__typename")
        c_2.a.b(writer, customScalarAdapters, value.typename)
        writer.H0("chatEnabled")
        c_2.f.b(writer, customScalarAdapters, value.chatEnabled)
        writer.H0("destinationPhoneNumber")
        c_2.i.b(writer, customScalarAdapters, value.destinationPhoneNumber)
        writer.H0("destinationRepresentatives")
        t_2(c_2.b(ProfileAdapter)).d(writer, customScalarAdapters, value.destinationRepresentatives)
    }
}
