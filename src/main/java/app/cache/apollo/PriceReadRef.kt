/*
 * Adapts FlightStatusFlightAdapter.readFlightStatusFlight to the (JsonReader,
 * CustomScalarAdapters) -> Any? function type, passing both arguments through and returning the
 * parsed value unchanged.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.flight.adapter.FlightStatusFlightAdapter

internal class PriceReadRef : (JsonReader, CustomScalarAdapters) -> Any? {
    override fun invoke(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): Any? {
        return FlightStatusFlightAdapter.readFlightStatusFlight(reader, adapters)
    }
}
