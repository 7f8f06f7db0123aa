package app.cache.apollo

import app.flight.adapter.FlightStatusQueryAdapter
import app.flight3.FlightStatusByFlightDesignatorQuery
import r3.j
import v3.f_2

/**
 * Writes FlightStatusByFlightDesignatorQuery.Data via FlightStatusQueryAdapter; AddressReadRef
 * must read the same shape back.
 */
internal class AddressWriteRef : (f_2, j,
        FlightStatusByFlightDesignatorQuery.Data) -> Unit {
    override fun invoke(
        writer: f_2,
        adapters: j,
        data: FlightStatusByFlightDesignatorQuery.Data,
    ) {
        FlightStatusQueryAdapter.writeSearchResult(writer, adapters, data)
    }
}
