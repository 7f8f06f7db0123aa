package app.cache.apollo

import app.flight.adapter.DeviceAdapter
import r3.j
import v3.e_2

/**
 * Reads what CartWriteRef writes; callers must cast the untyped result.
 */
internal class CartReadRef : (e_2, j) -> Any? {

    override fun invoke(
        reader: e_2,
        adapters: j,
    ): Any? {
        return DeviceAdapter.readDevice(reader, adapters)
    }
}
