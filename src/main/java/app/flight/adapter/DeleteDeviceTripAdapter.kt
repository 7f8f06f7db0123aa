/*
 * Converts the response data of DeleteDeviceTripMutation between JSON and its Data object. Data
 * holds one required object field, which is read and written through ResultEnvelopeAdapter.
 * fromJson fills a local from the reader, checks it and builds Data. toJson writes the same key
 * back.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.DeleteDeviceTripMutation

internal object DeleteDeviceTripAdapter: Adapter<DeleteDeviceTripMutation.Data> {


    val RESPONSE_FIELDS = listOf("deleteDeviceTrip")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteDeviceTripMutation.Data {

        var deleteDeviceTrip: DeleteDeviceTripMutation.Data.DeleteDeviceTrip? = null

        // Nothing here calls beginObject, so the reader must already be inside the response
        // object. A repeated key overwrites the earlier value, and the loop ends at the first
        // selectName result other than 0.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> deleteDeviceTrip = ResultEnvelopeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // deleteDeviceTrip is the only field and is required, so its absence is passed to missingField.
        if (deleteDeviceTrip == null) missingField(reader, "deleteDeviceTrip")


        return DeleteDeviceTripMutation.Data(
            deleteDeviceTrip = deleteDeviceTrip
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteDeviceTripMutation.Data) {
        writer.name("deleteDeviceTrip")
        ResultEnvelopeAdapter.obj().toJson(writer, customScalarAdapters, value.deleteDeviceTrip)
    }
}
