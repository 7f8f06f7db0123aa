package app.coroutines

import app.flow3.mapSuspending
import com.soywiz.klock.DateTimeTz
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PairKeyedFlowMapper(
    private val repository: NotificationsCenterRepository
) {

    /**
     * Value pairs a time with a device id; each notifications list is mapped using the time fixed
     * here.
     */
    suspend fun transform(
        collector: FlowCollector<NotificationsCenterViewData>,
        value: Pair<DateTimeTz, String>
    ) {
        val time = value.first
        val deviceId = value.second
        collector.emitAll(
            repository.notificationsRepository.observeNotifications(deviceId)
                .mapSuspending(
                    NotificationListMapper(
                        repository,
                        time
                    )
                )
        )
    }
}
