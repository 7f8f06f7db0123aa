package app.flight.adapter

import app.flight3.ClickNotificationMutation
import com.lansano.otpublishers.headless.UI.Helper.g_2
import r3.a_2
import r3.c_2
import r3.j
import v3.e_2
import v3.f_2

/**
 * Reads and writes the single clickNotification field. The when index is the field's position in
 * RESPONSE_NAMES, so the list and the branches must change together.
 */
object ClickNotificationAdapter : a_2<ClickNotificationMutation.Data> {
    val RESPONSE_NAMES = listOf("clickNotification")

    override fun a(reader: e_2, customScalarAdapters: j): ClickNotificationMutation.Data {
        var clickNotification: ClickNotificationMutation.Data.ClickNotification? = null
        loop@ while (true) {
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> clickNotification = c_2.b(SuccessAdapter).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If clickNotification never arrived, the null goes to g_2.z with the field name instead
        // of into Data.
        return ClickNotificationMutation.Data(
          clickNotification = clickNotification ?: g_2.z(reader, "clickNotification")
        )
    }

    override fun b(writer: f_2, customScalarAdapters: j, value: ClickNotificationMutation.Data) {
        writer.H0("clickNotification")
        c_2.b(SuccessAdapter).b(writer, customScalarAdapters, value.clickNotification)
    }
}
