package app.flight.adapter

import app.flight3.ClickNotificationMutation.Data.ClickNotification
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Handles a single required field. If successful is never read, it falls back to g_2.z, and a
 * repeated key keeps the last value.
 */
object SuccessAdapter: a_2<ClickNotification> {
  val fieldNames: List<String> = listOf("successful")

  override fun a(reader: e_2, customScalarAdapters: j): ClickNotification {
    var successful: Boolean? = null

    loop@ while (true) {
      when (reader.x0(fieldNames)) {
        0 -> successful = c_2.f.a(reader, customScalarAdapters)

        else -> break@loop
      }
    }

    return ClickNotification(
            successful = successful ?: g_2.z(reader, "successful")
    )
  }

  override fun b(writer: f_2, customScalarAdapters: j, value: ClickNotification) {
    writer.H0("successful")
    c_2.f.b(writer, customScalarAdapters, value.successful)
  }
}
