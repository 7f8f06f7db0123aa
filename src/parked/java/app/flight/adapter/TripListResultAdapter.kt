package app.flight.adapter

import com.lansano.otpublishers.headless.UI.Helper.g_2
import app.flight3.NotificationsQuery
import util.HashCombiner

object TripListResultAdapter : r3.a_2<NotificationsQuery.Data.Notifications> {
    val RESPONSE_NAMES = listOf("result")

    /**
     * "result" is required, so an absent list reaches g_2.z. An empty list is non-null and passes
     * through unchanged. Each element is read by TimelineEventAdapter.
     */
    override fun a(reader: v3.e_2, customScalarAdapters: r3.j): NotificationsQuery.Data.Notifications {
        var _result: List<NotificationsQuery.Data.Notifications.Result>? = null
        loop@ while (true) {
            when (reader.x0(RESPONSE_NAMES)) {
                0 -> _result = HashCombiner.readList(r3.c_2.b(TimelineEventAdapter), reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return NotificationsQuery.Data.Notifications(
            result = _result ?: g_2.z(reader, "result")
        )
    }

    override fun b(writer: v3.f_2, customScalarAdapters: r3.j, value: NotificationsQuery.Data.Notifications) {
        writer.H0("result")
        r3.t_2(r3.c_2.b(TimelineEventAdapter)).d(writer, customScalarAdapters, value.result)
    }
}
