package app.flight.adapter

import api.adapters.InstantAdapter
import app.flight3.FlightFragment
import app.ui.Timestamp2

/**
 * All three times are optional. A missing key leaves its value null, and the object is still
 * built.
 */
object FlightVisibilityAdapter : r3.a_2<FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.Visibility.VisibilityValues> {
    val RESPONSE_FIELDS = listOf(
            "visibleAt",
            "priorityStartsAt",
            "priorityEndsAt"
    )

    override fun a(
        reader: v3.e_2,
        customScalarAdapters: r3.j
    ) : FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.Visibility.VisibilityValues {
        var visibleAt: Timestamp2? = null
        var priorityStartsAt: Timestamp2? = null
        var priorityEndsAt: Timestamp2? = null
        while(true) {
            when (reader.x0(RESPONSE_FIELDS)) {
                // The cast throws ClassCastException if the instant adapter yields anything but a
                // Timestamp2 or null.
                0 -> visibleAt = ParserUtils.readAnyValue(reader, customScalarAdapters) as Timestamp2?

                1 -> priorityStartsAt = ParserUtils.readAnyValue(reader, customScalarAdapters) as Timestamp2?

                2 -> priorityEndsAt = ParserUtils.readAnyValue(reader, customScalarAdapters) as Timestamp2?

                else -> break
            }
        }
        return FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.Visibility.VisibilityValues(
            visibleAt = visibleAt,
            priorityStartsAt = priorityStartsAt,
            priorityEndsAt = priorityEndsAt
        )
    }

    override fun b(
        writer: v3.f_2,
        customScalarAdapters: r3.j,
        value: FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.Visibility.VisibilityValues
    ) {
        // Writes use InstantAdapter, the same adapter ParserUtils.readAnyValue reads with. A new
        // instance is made for each field.
        writer.H0("visibleAt")
        r3.c_2.a(InstantAdapter()).b(
                writer, customScalarAdapters, value.visibleAt)
        writer.H0("priorityStartsAt")
        r3.c_2.a(InstantAdapter()).b(
                writer, customScalarAdapters, value.priorityStartsAt)
        writer.H0("priorityEndsAt")
        r3.c_2.a(InstantAdapter()).b(
                writer, customScalarAdapters, value.priorityEndsAt)
    }
}
