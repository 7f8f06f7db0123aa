package app.coroutines

import com.soywiz.klock.DateTimeTz
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ItemRefreshTransform(
    private val repository: NotificationsCenterRepository
) {

    /**
     * Value pairs a time with a device id; emits whether each notifications list holds a new campaign, suspending until the
     * inner flow completes.
     */
    suspend fun transform(
        collector: FlowCollector<Any?>,
        value: Pair<DateTimeTz, String>
    ) {
        val time = value.first
        val deviceId = value.second
        collector.emitAll(
            HasActiveCampaignFlow(
                repository.notificationsRepository.observeNotifications(deviceId),
                time
            )
        )
    }
}
