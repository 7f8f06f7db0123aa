/*
 * Wraps DeviceAdapter.readDevice as a (JsonReader, CustomScalarAdapters) function value with an
 * untyped Any? result, and pairs with CartWriteRef's writeDevice.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.flight.adapter.DeviceAdapter

internal class CartReadRef : (JsonReader, CustomScalarAdapters) -> Any? {

    override fun invoke(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): Any? {
        return DeviceAdapter.readDevice(reader, adapters)
    }
}
