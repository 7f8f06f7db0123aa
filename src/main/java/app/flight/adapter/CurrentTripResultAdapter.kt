package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.flight3.CurrentTripQuery.Data.CurrentTrip
import app.flight3.AddDeviceTripMutation.Data.AddDeviceTrip.Result as Trip

object CurrentTripResultAdapter : Adapter<CurrentTrip> {
    val RESPONSE_NAMES = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentTrip {
        var _flight: Trip? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Because of nullable(), result may be JSON null, and no missingField check
                // follows, so an absent result and a null one both leave flight null.
                0 -> _flight = CurrentTripBookingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CurrentTrip(
            flight = _flight
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentTrip) {
        writer.name("result")
        // A null flight is written as an explicit null, so the result key is always present in the
        // output.
        CurrentTripBookingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.flight)
    }
}
