/*
 * Converts the deviceTrips query response between JSON and DeviceTripsQuery.Data. The fromJson and
 * toJson overrides only forward to the static readDeviceTrips and writeDeviceTrips. Those helpers
 * hand the single deviceTrips object to ResultListAdapter, wrapped by obj(), and ResultListAdapter
 * in turn handles the inner result list.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import app.flight3.DeviceTripsQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DeviceTripsAdapter: Adapter<DeviceTripsQuery.Data> {
    /**
     * The read loop runs only while selectName returns 0, the index of deviceTrips, and ends on
     * any other return value.
     */
    val RESPONSE_NAMES = listOf("deviceTrips")

    @JvmStatic
    fun readDeviceTrips(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceTripsQuery.Data {
        var data: DeviceTripsQuery.Data.DataContent? = null

        // If deviceTrips appears more than once, each pass overwrites data, so the last occurrence
        // is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            data = ResultListAdapter.obj().fromJson(reader, customScalarAdapters) as DeviceTripsQuery.Data.DataContent
        }

        // Unlike the inner "result" list, "deviceTrips" is required, and a null one goes to missingField.
        if (data == null) {
            missingField(reader, "deviceTrips")
        }

        // data is non-null here because missingField returns Nothing and never falls through to
        // this line.
        return DeviceTripsQuery.Data(data)
    }

    @JvmStatic
    fun writeDeviceTrips(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceTripsQuery.Data) {
        writer.name("deviceTrips")
        // Only the field name is written here; the obj()-wrapped adapter writes the nested object
        // itself.
        ResultListAdapter.obj().toJson(writer, customScalarAdapters, value.data)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceTripsQuery.Data {
        return readDeviceTrips(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceTripsQuery.Data) {
        writeDeviceTrips(writer, customScalarAdapters, value)
    }
}
