/*
 * Converts a device query's device object, which holds a single optional result field, between
 * JSON and its Kotlin type. fromJson loops over the names, reads result through
 * NotificationSettingsAdapter wrapped by obj() and nullable(), and returns as soon as selectName
 * gives any other index. toJson writes that one field, including when it is null.
 */
package app.flight.adapter

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.flight3.DeviceQuery

object ResultWrapperAdapter : Adapter<DeviceQuery.Data.Device> {
    val fieldNames = listOf("result")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceQuery.Data.Device {
        var result: DeviceQuery.Data.Device.Result? = null
        while (true) {
            val i = reader.selectName(fieldNames)
            if (i == 0) {
                // nullable() turns a JSON null into a null result, and a repeated result name
                // replaces the earlier value.
                result = NotificationSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            } else {
                // Any index other than 0 ends the read. A missing result gives a Device
                // whose result is null.
                return DeviceQuery.Data.Device(result)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeviceQuery.Data.Device
    ) {
        writer.name("result")
        NotificationSettingsAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.result
        )
    }
}
