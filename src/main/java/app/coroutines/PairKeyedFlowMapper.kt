/*
 * Maps a (time, device id) pair to that device's notifications stream and forwards every result to
 * the collector, each list turned into view data by NotificationListMapper at that time. emitAll
 * suspends until the stream completes.
 */
package app.coroutines

import app.flow.mapResult
import app.model.NotificationFields
import app.notices.NotificationViewData
import app.result.Result
import com.soywiz.klock.DateTimeTz
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PairKeyedFlowMapper(
    private val repository: NotificationsCenterRepository
) {

    suspend fun transform(
        collector: FlowCollector<Result<List<NotificationViewData>>>,
        value: Pair<DateTimeTz, String>
    ) {
        val time = value.first
        val deviceId = value.second
        collector.emitAll(
            repository.notificationsRepository.observeNotifications(deviceId)
                .mapResult {
                    // A null list stays null inside the result instead of being mapped.
                    @Suppress("UNCHECKED_CAST")
                    (it as List<NotificationFields>?)?.let(NotificationListMapper(repository, time))
                } as kotlinx.coroutines.flow.Flow<Result<List<NotificationViewData>>>
        )
    }
}
