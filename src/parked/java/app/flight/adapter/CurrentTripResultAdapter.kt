package app.flight.adapter

import flightstatus.CurrentTripQuery.Data.CurrentTrip

/**
 * The wire key "result" fills the flight property. It is optional, so its absence leaves flight
 * null, and the writer still emits the key.
 */
object CurrentTripResultAdapter : r3.a_2<CurrentTrip> {
    val RESPONSE_NAMES = listOf("result")

    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): CurrentTrip {
        var _flight: CurrentTrip.Flight? = null
        loop@ while (true) {
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> _flight = r3.c_2.a(r3.c_2.b(BookingAdapter3)).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CurrentTrip(
            flight = _flight
        )
    }

    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: CurrentTrip) {
        writer.H0("result")
        r3.c_2.a(r3.c_2.b(BookingAdapter3)).b(writer, customScalarAdapters, value.flight)
    }
}
