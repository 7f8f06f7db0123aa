/*
 * Adapts SearchFlightStatusDataAdapter.writeSearchFlightStatus to a function taking
 * FlightStatusByAirportsQuery.Data, the write side of ReviewReadRef. The class keeps no state and
 * adds no logic beyond forwarding its three arguments.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.flight.adapter.SearchFlightStatusDataAdapter
import app.flight3.FlightStatusByAirportsQuery

internal class ReviewWriteRef : (JsonWriter, CustomScalarAdapters,
        FlightStatusByAirportsQuery.Data) -> Unit {
    override fun invoke(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        data: FlightStatusByAirportsQuery.Data,
    ) {
        SearchFlightStatusDataAdapter.writeSearchFlightStatus(writer, adapters, data)
    }
}
