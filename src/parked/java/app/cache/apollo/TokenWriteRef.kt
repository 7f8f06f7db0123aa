package app.cache.apollo

import app.flight.adapter.CurrentTripQueryAdapter
import app.flight3.FlightFragment2
import r3.j
import v3.f_2

/**
 * Writes FlightFragment2.Data via CurrentTripQueryAdapter; TokenReadRef reads this format back.
 */
internal class TokenWriteRef :
    (f_2, j, FlightFragment2.Data) -> Unit {
    override fun invoke(
        writer: f_2,
        adapters: j,
        data: FlightFragment2.Data,
    ) {
        CurrentTripQueryAdapter.writeCurrentTrip(writer, adapters, data)
    }
}
