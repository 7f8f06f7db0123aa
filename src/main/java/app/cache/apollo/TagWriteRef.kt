/*
 * Wraps FollowedFlightsAdapter.writeFollowedFlights as a function taking
 * FollowedFlightsQuery.Data, pairing with TagReadRef. It forwards its arguments unchanged and lets
 * any adapter exception reach the caller.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.flight.adapter.FollowedFlightsAdapter
import app.flight3.FollowedFlightsQuery

internal class TagWriteRef :
    (JsonWriter, CustomScalarAdapters, FollowedFlightsQuery.Data) -> Unit {
    override fun invoke(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        data: FollowedFlightsQuery.Data,
    ) {
        FollowedFlightsAdapter.writeFollowedFlights(writer, adapters, data)
    }
}
