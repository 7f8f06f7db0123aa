/*
 * Turns DeviceAdapter.writeDevice into a function value typed to DeviceQuery.Data and adds no
 * logic, so its output is exactly what the adapter emits; CartReadRef reads with the same adapter.
 */
package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.flight.adapter.DeviceAdapter
import app.flight3.DeviceQuery

internal class CartWriteRef :
    (JsonWriter, CustomScalarAdapters, DeviceQuery.Data) -> Unit {
    override fun invoke(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        data: DeviceQuery.Data,
    ) {
        DeviceAdapter.writeDevice(writer, adapters, data)
    }
}
