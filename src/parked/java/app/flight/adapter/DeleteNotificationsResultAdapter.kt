package app.flight.adapter

import app.flight3.DeleteNotificationsMutation
import com.lansano.otpublishers.headless.UI.Helper.g_2

/**
 * Reads and writes the `result` and `successful` fields of a deleteNotifications result.
 */
public object DeleteNotificationsResultAdapter :
    r3.a_2<DeleteNotificationsMutation.DeleteNotificationsData.DeleteNotifications> {
  /**
   * The branch numbers in a follow this order, so reordering or inserting a name means renumbering
   * the when branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "result",
    "successful"
  )

  public override fun a(reader: v3.e_2,
      customScalarAdapters: r3.j): DeleteNotificationsMutation.DeleteNotificationsData.DeleteNotifications {
    var result: Int? = null
    var successful: Boolean? = null

    while(true) {
      when (reader.x0(RESPONSE_NAMES)) {
        0 -> result = r3.c_2.k.a(reader, customScalarAdapters)
        1 -> successful = r3.c_2.f.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // result may still be null after the loop and is passed on as null; a null successful is
    // instead handed to g_2.z with its field name.
    return DeleteNotificationsMutation.DeleteNotificationsData.DeleteNotifications(
      result = result,
      successful = successful ?: g_2.z(reader, "successful")
    )
  }

  public override fun b(
    writer: v3.f_2,
    customScalarAdapters: r3.j,
    `value`: DeleteNotificationsMutation.DeleteNotificationsData.DeleteNotifications,
  ) {
    writer.H0("result")
    r3.c_2.k.b(writer, customScalarAdapters, value.result)
    writer.H0("successful")
    r3.c_2.f.b(writer, customScalarAdapters, value.successful)
  }
}
