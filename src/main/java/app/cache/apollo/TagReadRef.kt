/*
 * Wraps FollowedFlightsAdapter.readFollowedFlights as a (JsonReader, CustomScalarAdapters)
 * function value and returns its result unchanged as Any?.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.flight.adapter.FollowedFlightsAdapter

internal class TagReadRef : (JsonReader, CustomScalarAdapters) -> Any? {
    override fun invoke(reader: JsonReader, adapters: CustomScalarAdapters): Any? {
        return FollowedFlightsAdapter.readFollowedFlights(reader, adapters)
    }
}
