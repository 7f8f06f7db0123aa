/*
 * Reads and writes the root data of DeviceQuery, whose only key, device, goes through
 * ResultWrapperAdapter in both directions. fromJson loops until selectName stops matching and then
 * rejects a result without device; readDevice and writeDevice only forward to fromJson and toJson.
 */
package app.flight.adapter

import com.apollographql.apollo.api.missingField
import app.flight3.DeviceQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object DeviceAdapter : Adapter<DeviceQuery.Data> {
    val DEVICE_FIELDS = listOf("device")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeviceQuery.Data {
        var _device: DeviceQuery.Data.Device? = null
        while (true) {
            when (reader.selectName(DEVICE_FIELDS)) {
                // If device appears twice, the later value replaces the earlier one.
                0 -> _device = ResultWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val device = _device
        // This runs when the object held no "device" key. The reader and the field name go to
        // missingField.
        if (device == null) {
            missingField(reader, "device")
        }
        // missingField throws, so reaching this point means device is non-null, and the compiler
        // accepts it as a non-null argument.
        return DeviceQuery.Data(
            device = device,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeviceQuery.Data,
    ) {
        // No beginObject or endObject is written here, so the braces must come from an enclosing
        // obj() wrapper.
        writer.name("device")
        ResultWrapperAdapter.obj().toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.device,
        )
    }

    // The names the cache requests call the two directions by.
    fun readDevice(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = fromJson(reader, customScalarAdapters)
    fun writeDevice(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceQuery.Data) = toJson(writer, customScalarAdapters, value)
}
