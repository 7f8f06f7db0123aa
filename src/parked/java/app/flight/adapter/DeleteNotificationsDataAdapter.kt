package app.flight.adapter

import app.flight3.DeleteNotificationsMutation
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Reads and writes the `deleteNotifications` object of the delete-notifications response data.
 */
public object DeleteNotificationsDataAdapter :
    r3.a_2<DeleteNotificationsMutation.DeleteNotificationsData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "deleteNotifications"
  )

  public override fun a(reader: v3.e_2, customScalarAdapters: r3.j):
      DeleteNotificationsMutation.DeleteNotificationsData {
    var deleteNotifications:
        DeleteNotificationsMutation.DeleteNotificationsData.DeleteNotifications? = null

    while(true) {
      when (reader.x0(RESPONSE_NAMES)) {
        // Uses the same wrapped DeleteNotificationsResultAdapter as b, so the nested object is
        // read and written by one adapter.
        0 -> deleteNotifications = r3.c_2.b(DeleteNotificationsResultAdapter).a(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // deleteNotifications itself is required and goes to g_2.z when null, though its nested result
    // field may still be null.
    return DeleteNotificationsMutation.DeleteNotificationsData(
      deleteNotifications = deleteNotifications ?: g_2.z(reader, "deleteNotifications")
    )
  }

  public override fun b(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    `value`: DeleteNotificationsMutation.DeleteNotificationsData,
  ) {
    writer.H0("deleteNotifications")
    r3.c_2.b(DeleteNotificationsResultAdapter).b(writer, customScalarAdapters,
        value.deleteNotifications)
  }
}
