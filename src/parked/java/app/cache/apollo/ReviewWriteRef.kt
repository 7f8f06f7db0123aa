package app.cache.apollo

import app.flight.adapter.SearchFlightStatusDataAdapter
import app.flight3.FlightStatusByAirportsQuery
import r3.j
import v3.f_2

/**
 * Writes FlightStatusByAirportsQuery.Data via SearchFlightStatusDataAdapter; ReviewReadRef must
 * read the same shape back.
 */
internal class ReviewWriteRef : (f_2, j,
        FlightStatusByAirportsQuery.Data) -> Unit {
    override fun invoke(
        writer: f_2,
        adapters: j,
        data: FlightStatusByAirportsQuery.Data,
    ) {
        SearchFlightStatusDataAdapter.writeSearchFlightStatus(writer, adapters, data)
    }
}
