package app.cache.apollo

import app.flight.adapter.FollowedFlightsAdapter
import app.flight3.FollowedFlightsQuery
import r3.j
import v3.f_2

/**
 * Writes FollowedFlightsQuery.Data via FollowedFlightsAdapter; TagReadRef reads this format back.
 */
internal class TagWriteRef :
    (f_2, j, FollowedFlightsQuery.Data) -> Unit {
    override fun invoke(
        writer: f_2,
        adapters: j,
        data: FollowedFlightsQuery.Data,
    ) {
        FollowedFlightsAdapter.writeFollowedFlights(writer, adapters, data)
    }
}
