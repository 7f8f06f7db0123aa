package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.flight.adapter.CurrentTripQueryAdapter
import app.flight3.FlightFragment2

/**
 * Writes FlightFragment2.Data via CurrentTripQueryAdapter; TokenReadRef reads this format back.
 */
internal class TokenWriteRef :
    (JsonWriter, CustomScalarAdapters, FlightFragment2.Data) -> Unit {
    override fun invoke(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        data: FlightFragment2.Data,
    ) {
        CurrentTripQueryAdapter.writeCurrentTrip(writer, adapters, data)
    }
}
