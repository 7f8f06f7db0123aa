/*
 * Implements the three-argument write callback for CurrentTripQuery.Data by forwarding the writer,
 * scalar adapters and data unchanged. The class keeps no state, and any exception from the adapter
 * reaches the caller.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.flight.adapter.CurrentTripQueryAdapter
import app.flight3.CurrentTripQuery

/**
 * Writes CurrentTripQuery.Data via CurrentTripQueryAdapter; TokenReadRef reads this format back.
 */
internal class TokenWriteRef :
    (JsonWriter, CustomScalarAdapters, CurrentTripQuery.Data) -> Unit {
    override fun invoke(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        data: CurrentTripQuery.Data,
    ) {
        CurrentTripQueryAdapter.writeCurrentTrip(writer, adapters, data)
    }
}
