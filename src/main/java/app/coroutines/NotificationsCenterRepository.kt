/*
 * Backs a notifications centre: it observes the notification list and the new-notifications flag,
 * and it deletes, updates, refreshes and marks notifications as seen. Each suspend operation reads
 * the current device id once with first() and passes it to NotificationsRepository. Both observe
 * flows combine the last-seen date with the device id and hand each pair to a helper through
 * transformLatest, so a change to either restarts the work. markNotificationsCenterSeen casts to
 * NotificationsRepositoryImpl and writes the same instant to its in-memory value and, as formatted
 * text, to settings.
 */
package app.coroutines

import app.alerts.NotificationsRepositoryImpl
import app.notices.ConsentDataSource
import app.notices.NotificationViewData
import app.datetime.DateTimeProvider
import app.result.Result
import app.trips.timeline.DeviceRepository
import app.trips.timeline.NotificationsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import com.soywiz.klock.DateTime

class NotificationsCenterRepository (
    private val deviceRepository: DeviceRepository,
    val notificationsRepository: NotificationsRepository,
    private val dateTimeProvider: DateTimeProvider
): ConsentDataSource {

    override fun observeNotifications(): Flow<Result<List<NotificationViewData>>> {
        // Because of filterNotNull, this flow emits nothing until a last-seen date exists. combine
        // also waits for both flows to emit once.
        val notificationsLastSeen = notificationsRepository.getNotificationsCenterLastSeenDate().filterNotNull()
        val deviceId = deviceRepository.getDeviceId()
        // A change of either re-emits the pair, so transformLatest cancels the running transform
        // and starts a new one.
        return combine(notificationsLastSeen, deviceId) { notificationsCenterLastSeen, deviceId ->
            notificationsCenterLastSeen to deviceId
        }.transformLatest { PairKeyedFlowMapper(this@NotificationsCenterRepository).transform(this, it) }
    }

    override suspend fun deleteNotification(id: String) {
        // The device id is the one current at call time. The single id is wrapped in a list for
        // the bulk delete.
        val deviceId = deviceRepository.getDeviceId().first()
        notificationsRepository.deleteNotifications(deviceId, listOf(id))
    }

    override fun markNotificationsCenterSeen() {
        // The cast throws ClassCastException unless the repository is NotificationsRepositoryImpl.
        // A single now is used for both the in-memory value and the persisted text, so the two
        // agree.
        val now = dateTimeProvider.now()
        val notificationsRepositoryImpl = notificationsRepository as NotificationsRepositoryImpl
        notificationsRepositoryImpl.notificationsCenterLastSeenDate.value = now
        val lastSeenDate = notificationsRepositoryImpl.dateParser.format(now)
        notificationsRepositoryImpl.settings.putString(
            "NotificationsRepositoryImpl.notificationsCenterLastSeenDateKey",
            lastSeenDate
        )
    }

    override suspend fun refreshNotifications() {
        val deviceId = deviceRepository.getDeviceId().first()
        // The fetch targets the device id read just above. A later device change does not redirect
        // this call.
        notificationsRepository.fetchNotifications(deviceId)
    }

    override suspend fun updateNotification(id: String) {
        val deviceId = deviceRepository.getDeviceId().first()
        notificationsRepository.updateNotification(deviceId, id)
    }

    override fun observeHasNewNotifications(): Flow<Boolean> {
        // Nulls are kept here, unlike in observeNotifications. For example, a null last-seen date
        // with device d becomes the pair (DateTime.EPOCH.local, d).
        val notificationsLastSeen = notificationsRepository.getNotificationsCenterLastSeenDate()
        val deviceId = deviceRepository.getDeviceId()
        // Before the centre was first seen every campaign counts as new.
        return combine(notificationsLastSeen, deviceId) { notificationsCenterLastSeen, deviceId ->
            notificationsCenterLastSeen to deviceId
        }.transformLatest { (lastSeen, deviceId) ->
            ItemRefreshTransform(this@NotificationsCenterRepository).transform(this as FlowCollector<Any?>, (lastSeen ?: DateTime.EPOCH.local) to deviceId)
        }
    }
}
