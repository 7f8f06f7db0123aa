package app.flight.adapter

import app.flight3.flightstatus
import app.ui.Timestamp
import com.lansano.otpublishers.headless.UI.Helper.g_2
import api.adapters.UtcDateAdapter

/**
 * location is optional. localStartsAt and localEndsAt are required and go to g_2.z with their key
 * when missing.
 */
object LocalTimeRangeAdapter : r3.a_2<app.flight3.FlightFragment.Data.Node.TripDetails.Assistance.DestinationRepresentative.Schedule> {
    override fun a(
        reader: v3.e_2,
        customScalarAdapters: r3.j
    ): app.flight3.FlightFragment.Data.Node.TripDetails.Assistance.DestinationRepresentative.Schedule {
        var location: String? = null
        var localStartsAt: Timestamp? = null
        var localEndsAt: Timestamp? = null

        loop@ while (true) {
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> {
                    location = r3.c_2.i.a(reader, customScalarAdapters)
                }

                1 -> {
                    // On read, both times are wrapped in Timestamp. On write, they go through
                    // UtcDateAdapter, with a new instance built for each of the two writes.
                    localStartsAt = Timestamp(f2.a_2.d(reader, customScalarAdapters))
                }

                2 -> {
                    localEndsAt = Timestamp(f2.a_2.d(reader, customScalarAdapters))
                }

                else -> break@loop
            }
        }

        return app.flight3.FlightFragment.Data.Node.TripDetails.Assistance.DestinationRepresentative.Schedule(
            location = location,
            localStartsAt = localStartsAt ?: g_2.z(reader, "localStartsAt"),
            localEndsAt = localEndsAt ?: g_2.z(reader, "localEndsAt")
        )
    }

    override fun b(
        writer: v3.f_2,
        customScalarAdapters: r3.j,
        value: app.flight3.FlightFragment.Data.Node.TripDetails.Assistance.DestinationRepresentative.Schedule
    ) {
        writer.H0("location")
        r3.c_2.i.b(writer, customScalarAdapters, value.location)

        writer.H0("localStartsAt")
        UtcDateAdapter().write(writer, customScalarAdapters, value.localStartsAt)

        writer.H0("localEndsAt")
        UtcDateAdapter().write(writer, customScalarAdapters, value.localEndsAt)
    }

    /**
     * Positions 0 to 2 drive the branches. Swapping "location" and "localStartsAt" here would
     * route start times into location.
     */
    val RESPONSE_NAMES: List<String> = listOf("location", "localStartsAt", "localEndsAt")
}
