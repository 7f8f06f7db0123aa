package app.flight.adapter

import app.flight3.flightstatus
import app.models.types.Destination
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Reads and writes a TimelineEvent under the keys "type" and "values". Only "type" is required
 * when reading, and "values" may stay null.
 */
object TypedValueAdapter : r3.a_2<app.flight3.FlightResult.Data.Payload.Flight.TimelineEvent> {
    override fun a(
        reader: v3.e_2,
        customScalarAdapters: r3.j
    ): app.flight3.FlightResult.Data.Payload.Flight.TimelineEvent {
        var type: Destination? = null
        var values: app.flight3.FlightTransferable? = null

        loop@ while (true) {
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> {
                    // If the raw string is null, the !! throws a NullPointerException. A string
                    // that matches no entry becomes UNKNOWN__, so an unseen server value does not
                    // fail the parse.
                    val rawValue = reader.m()!!
                    type = Destination.entries.find { it.value == rawValue } ?: Destination.UNKNOWN__
                }

                1 -> {
                    values = r3.c_2.a(r3.c_2.b(TimelineItemAdapter)).a(reader, customScalarAdapters)
                }

                else -> break@loop
            }
        }

        return app.flight3.FlightResult.Data.Payload.Flight.TimelineEvent(
            type = type ?: g_2.z(reader, "type"),
            values = values
        )
    }

    override fun b(
        writer: v3.f_2,
        customScalarAdapters: r3.j,
        value: app.flight3.FlightResult.Data.Payload.Flight.TimelineEvent
    ) {
        writer.H0("type")
        // This writes the enum's own value, so an UNKNOWN__ read back out does not reproduce the
        // original string.
        writer.D(value.type.value)

        writer.H0("values")
        r3.c_2.a(r3.c_2.b(TimelineItemAdapter)).b(writer, customScalarAdapters, value.values)
    }

    val RESPONSE_NAMES: List<String> = listOf("type", "values")
}
