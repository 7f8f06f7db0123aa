/*
 * Converts the top-level data of the delete-notifications mutation, which is a single required
 * deleteNotifications object, by handing that object to DeleteNotificationsResultAdapter. Both
 * directions wrap the nested adapter in obj(), which opens and closes the nested JSON object
 * around the inner adapter's work. The inner adapter therefore only deals with the result and
 * successful fields.
 */
package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.flight3.DeleteNotificationsMutation

/**
 * Reads and writes the `deleteNotifications` object of the delete-notifications response data.
 */
public object DeleteNotificationsDataAdapter :
    Adapter<DeleteNotificationsMutation.DeleteNotificationsData> {
  /**
   * There is only one name, so selectName yields 0 for deleteNotifications and any other result
   * ends the loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "deleteNotifications"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteNotificationsMutation.DeleteNotificationsData {
    var deleteNotifications:
        DeleteNotificationsMutation.DeleteNotificationsData.DeleteNotifications? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Without obj(), the inner adapter would start reading at the opening of the nested object
        // instead of at its first key.
        0 -> deleteNotifications = DeleteNotificationsResultAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // deleteNotifications itself is required and goes to missingField when null, though its nested result
    // field may still be null.
    return DeleteNotificationsMutation.DeleteNotificationsData(
      deleteNotifications = deleteNotifications ?: missingField(reader, "deleteNotifications")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteNotificationsMutation.DeleteNotificationsData,
  ) {
    // The nested value is written with the same obj()-wrapped adapter that fromJson uses, so the
    // nested object is framed the same way in both directions.
    writer.name("deleteNotifications")
    DeleteNotificationsResultAdapter.obj().toJson(writer, customScalarAdapters,
        value.deleteNotifications)
  }
}
