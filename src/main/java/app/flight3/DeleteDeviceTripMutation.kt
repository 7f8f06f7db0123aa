/*
 * Describes a GraphQL mutation that deletes one trip for one device, with both ids sent as UUID
 * variables. serializeVariables writes deviceId and then tripId under the names DOCUMENT declares.
 * DeleteDeviceTripAdapter reads the reply into Data, whose DeleteDeviceTrip holds a success flag
 * and an optional Result carrying an id.
 */
package app.flight3

import app.flight.adapter.DeleteDeviceTripAdapter
import app.models.types.UuidTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class DeleteDeviceTripMutation(
    val deviceId: String,
    val tripId: String
) : Mutation<DeleteDeviceTripMutation.Data> {
  /**
   * A constant shared by every instance, independent of the ids passed in.
   */
  override fun id(): String =
      "1771f7b3f601b8af1b2f0c045aed0c158c710bc414e30ea362215ee566650a50"

  override fun document(): String = DOCUMENT

  override fun adapter(): Adapter<Data> = DeleteDeviceTripAdapter.obj()
  override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

  override fun name(): String = "DeleteDeviceTrip"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("deviceId")
    // Both ids go through the adapter registered for UuidTypes.uuidType. The String is written in
    // whatever form that adapter produces.
    customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, deviceId)
    writer.name("tripId")
    customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, tripId)
  }

  companion object {
    /**
     * Both variables are declared UUID! here while the properties are plain Strings, so
     * serializeVariables has to write them through the UUID scalar adapter rather than a string
     * adapter.
     */
    val DOCUMENT = "mutation DeleteDeviceTrip(\$deviceId: UUID!, \$tripId: UUID!) { deleteDeviceTrip(deviceId: \$deviceId, tripId: \$tripId) { successful result { id } } }"
  }

  data class Data(
      val deleteDeviceTrip: DeleteDeviceTrip
  ) : Mutation.Data {
    data class DeleteDeviceTrip(
        val successful: Boolean,
        val result: Result?
    ) {
      /**
       * Only id is selected under result in DOCUMENT, so it is the only property here.
       */
      data class Result(
          val id: String
      )
    }

    // Printed under the operation's data name
    override fun toString(): String {
      return "Data(deleteDeviceTrip=$deleteDeviceTrip)"
    }
  }
}
