package app.coroutines

import app.flight3.NotificationsQuery
import com.soywiz.klock.DateTimeTz
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ItemRefreshTransform(
    private val repository: NotificationsCenterRepository
) {

    /**
     * Value pairs a time with a device id; emits every notifications list, suspending until the
     * inner flow completes.
     */
    suspend fun transform(
        collector: FlowCollector<List<NotificationsQuery.Data.Notifications.Result>?>,
        value: Pair<DateTimeTz, String>
    ) {
        val time = value.first
        val deviceId = value.second
        collector.emitAll(
            TimedFlow2(
                inner = repository.notificationsRepository.observeNotifications(deviceId),
                timeProvider = time
            )
        )
    }
}
