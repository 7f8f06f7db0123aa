/*
 * Converts the object that holds an optional result list between JSON and
 * DeviceTripsQuery.Data.DataContent. Each list element is handled by BookingAdapter through obj(),
 * and the elements are typed as AddDeviceTripMutation results. Unlike its caller, this adapter
 * does not require its field: a missing or null result simply yields null items.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import app.flight3.DeviceTripsQuery
import app.flight3.AddDeviceTripMutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ResultListAdapter: Adapter<DeviceTripsQuery.Data.DataContent> {
    val RESPONSE_NAMES = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceTripsQuery.Data.DataContent {
        var items: List<AddDeviceTripMutation.Data.AddDeviceTrip.Result>? = null

        // A repeated result key is read again with a freshly built list adapter, and the last list
        // wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            val tripListAdapter = BookingAdapter.obj()
            items = ListAdapter(tripListAdapter).nullable().fromJson(reader, customScalarAdapters)
        }

        // There is no missingField check, so a null items list passes straight into DataContent.
        return DeviceTripsQuery.Data.DataContent(items)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeviceTripsQuery.Data.DataContent
    ) {
        writer.name("result")
        val tripListAdapter = BookingAdapter.obj()
        // The nullable() wrapper lets a null items list be written as JSON null.
        ListAdapter(tripListAdapter).nullable().toJson(writer, customScalarAdapters, value.items)
    }
}
