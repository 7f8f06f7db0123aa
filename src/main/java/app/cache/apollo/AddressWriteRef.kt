/*
 * Wraps FlightStatusQueryAdapter.writeSearchResult as a three-argument function value for
 * FlightStatusByFlightDesignatorQuery.Data. It is the write side of AddressReadRef, forwards
 * writer, adapters and data unchanged, and lets any adapter exception reach the caller.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.flight.adapter.FlightStatusQueryAdapter
import app.flight3.FlightStatusByFlightDesignatorQuery

internal class AddressWriteRef : (JsonWriter, CustomScalarAdapters,
        FlightStatusByFlightDesignatorQuery.Data) -> Unit {
    override fun invoke(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        data: FlightStatusByFlightDesignatorQuery.Data,
    ) {
        FlightStatusQueryAdapter.writeSearchResult(writer, adapters, data)
    }
}
