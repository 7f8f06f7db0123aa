package app.flight.adapter

import app.flight3.FlightResult
import app.outline.AdapterOutline
import api.adapters.UtcDateAdapter
import app.ui.Timestamp
import com.lansano.otpublishers.headless.UI.Helper.g_2

object LocalTimeRangeAdapter3 : r3.a_2<FlightResult.Data.Payload.Response.Results.Event.Schedule> {
    val responseNames = listOf("location", "localStartsAt", "localEndsAt")

    /**
     * location is optional and may stay null. Both local times are required.
     */
    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): FlightResult.Data.Payload.Response.Results.Event.Schedule {
        var localStartsAt: Timestamp? = null
        var location: String? = null
        var localEndsAt: Timestamp? = null
        while (true) {
            when (reader.x0(responseNames)) {
                0 -> {
                    location = r3.c_2.i.a(reader, customScalarAdapters) as String?
                }
                1 -> {
                    // Both times are read through AdapterOutline.readTimestamp and wrapped in
                    // Timestamp. The writer uses UtcDateAdapter instead.
                    localStartsAt = Timestamp(AdapterOutline.readTimestamp(reader, customScalarAdapters))
                }
                2 -> {
                    localEndsAt = Timestamp(AdapterOutline.readTimestamp(reader, customScalarAdapters))
                }
                else -> {
                    // Only the two times are checked. location is passed on even when absent.
                    if (localStartsAt == null) {
                        g_2.z(reader, "localStartsAt")
                    }
                    if (localEndsAt == null) {
                        g_2.z(reader, "localEndsAt")
                    }
                    return FlightResult.Data.Payload.Response.Results.Event.Schedule(location, localStartsAt, localEndsAt)
                }
            }
        }
    }

    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: FlightResult.Data.Payload.Response.Results.Event.Schedule) {
        writer.H0("location")
        r3.c_2.i.b(writer, customScalarAdapters, value.location)
        writer.H0("localStartsAt")
        // A new UtcDateAdapter is made for each time written. Fields go out in responseNames
        // order.
        UtcDateAdapter().writeTimestamp(writer, customScalarAdapters, value.localStartsAt)
        writer.H0("localEndsAt")
        UtcDateAdapter().writeTimestamp(writer, customScalarAdapters, value.localEndsAt)
    }
}
