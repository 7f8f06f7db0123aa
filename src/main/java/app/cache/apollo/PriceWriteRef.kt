/*
 * Adapts FlightStatusFlightAdapter.writeFlightStatusFlight to a function taking
 * FlightStatusFlightQuery.Data, as the write side of PriceReadRef. The same CustomScalarAdapters
 * instance is forwarded untouched to the adapter.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.flight.adapter.FlightStatusFlightAdapter
import app.flight3.FlightStatusFlightQuery

internal class PriceWriteRef :
    (JsonWriter, CustomScalarAdapters, FlightStatusFlightQuery.Data) -> Unit {
    override fun invoke(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        data: FlightStatusFlightQuery.Data,
    ) {
        FlightStatusFlightAdapter.writeFlightStatusFlight(writer, adapters, data)
    }
}
