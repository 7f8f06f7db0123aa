package app.cache.apollo

import app.flight.adapter.DeviceAdapter
import app.flight3.DeviceQuery
import r3.j
import v3.f_2

/**
 * Writes DeviceQuery.Data via DeviceAdapter; CartReadRef reads this format back.
 */
internal class CartWriteRef :
    (f_2, j, DeviceQuery.Data) -> Unit {
    override fun invoke(
        writer: f_2,
        adapters: j,
        data: DeviceQuery.Data,
    ) {
        DeviceAdapter.writeDevice(writer, adapters, data)
    }
}
