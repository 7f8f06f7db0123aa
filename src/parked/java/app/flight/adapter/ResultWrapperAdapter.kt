package app.flight.adapter

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.flight3.DeviceQuery

object ResultWrapperAdapter : Adapter<DeviceQuery.Data.Fetch_device> {
    val fieldNames = listOf("result")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceQuery.Data.Fetch_device {
        var result: DeviceQuery.Data.Fetch_device.Result? = null
        while (true) {
            val i = reader.selectName(fieldNames)
            if (i == 0) {
                result = ResultDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            } else {
                // Any index other than 0 ends the read. A missing result gives a Fetch_device
                // whose result is null.
                return DeviceQuery.Data.Fetch_device(result)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeviceQuery.Data.Fetch_device
    ) {
        // The name is always written, so a null result still appears in the output.
        writer.name("result")
        ResultDataAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.result
        )
    }
}
