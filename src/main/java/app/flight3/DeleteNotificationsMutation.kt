/*
 * Describes a GraphQL mutation that deletes a set of notifications for one device.
 * serializeVariables writes deviceId and the notificationIds list through the UUID scalar adapter,
 * matching the UUID! and [UUID!]! variables in DOCUMENT. DeleteNotificationsDataAdapter reads the
 * reply into DeleteNotificationsData.
 */
package app.flight3

import app.flight.adapter.DeleteNotificationsDataAdapter
import app.models.types.UuidTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

data class DeleteNotificationsMutation(
    val deviceId: String,
    val notificationIds: List<String>
) : Mutation<DeleteNotificationsMutation.DeleteNotificationsData> {
  override fun id(): String =
      "ebf1703f236d98d570fb71e5a54f7a2aabc5f308830d90efd77b9e5016ba88cc"

  override fun document(): String = DOCUMENT

  override fun adapter(): Adapter<DeleteNotificationsData> =
      DeleteNotificationsDataAdapter.obj()
  override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

  override fun name(): String = "DeleteNotifications"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("deviceId")
    customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, deviceId)
    writer.name("notificationIds")
    // list() wraps the element adapter so the ids go out as one JSON array, each element written
    // by the UUID adapter in list order; an empty list becomes an empty array.
    customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).list().toJson(writer, customScalarAdapters, notificationIds)
  }

  companion object {
    val DOCUMENT = "mutation DeleteNotifications(\$deviceId: UUID!, \$notificationIds: [UUID!]!) { deleteNotifications(deviceId: \$deviceId, notificationIds: \$notificationIds) { result successful } }"
  }

  data class DeleteNotificationsData(
      val deleteNotifications: DeleteNotifications
  ) : Mutation.Data {
    /**
     * result is selected as a bare field in DOCUMENT and read as a nullable Int, not as an object
     * with its own fields like the other mutation's result.
     */
    data class DeleteNotifications(
        val result: Int?,
        val successful: Boolean
    )

    // Printed under the operation's data name
    override fun toString(): String {
      return "Data(deleteNotifications=$deleteNotifications)"
    }
  }
}
