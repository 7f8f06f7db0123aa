package app.flight3

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.flight.adapter.CurrentTripQueryAdapter
import app.models.types.UuidTypes
import app.flight3.AddDeviceTripMutation.Data.AddDeviceTrip.Result as Trip

/** The trip of a device that is under way, else its next one: currentTrip { result { ...Trip } }. */
data class CurrentTripQuery(val deviceId: String) : Query<CurrentTripQuery.Data> {
  override fun adapter(): Adapter<Data> = CurrentTripQueryAdapter.obj()
  override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("deviceId")
    customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, deviceId)
  }

  /** currentTrip (read into data); its result is the Trip, null when the device has none. */
  data class Data(val data: CurrentTrip) : Query.Data {
    data class CurrentTrip(val flight: Trip?)
  }

  companion object {
    const val OPERATION_ID = "7b871752af1b83ef7580e985dc897a6418137c2f82a7e8262df379a4339f6067"

    const val OPERATION_NAME = "CurrentTrip"

    /** The Trip fragment and those it spreads, as DeviceTripsQuery sends them. */
    val OPERATION_DOCUMENT: String
      get() = "query CurrentTrip(\$deviceId: UUID!) { currentTrip(deviceId: \$deviceId) { result { __typename ...Trip } } }" +
          DeviceTripsQuery.OPERATION_DOCUMENT.substringAfter("} } }")
  }
}
