/*
 * Tracks which campaign message to show and records when one was seen, using the device id and the
 * notifications repository. observeCampaigns recomputes from the latest device id and last-seen
 * date, and it cancels any earlier computation when either value changes. markMessageSeen updates
 * that same last-seen date both in memory and in settings, so it also feeds observeCampaigns.
 */
package app.coroutines

import app.alerts.DeviceSyncManager
import app.alerts.NotificationsRepositoryImpl
import app.flight3.NotificationsQuery.Data.Notifications.Result as ServerNotification
import app.notices.ConsentMarker
import app.notices.ImportantMessageViewData
import app.result2.unwrapValue
import app.trips.timeline.DeviceRepository
import app.trips.timeline.NotificationsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest
import proto.encoding.api.SharedPrefsStore

class NotificationsHandlerImpl @Inject constructor(
    private val deviceRepository: DeviceRepository,
    internal val notificationsRepository: NotificationsRepository
) : ConsentMarker {
    fun observeCampaigns(): Flow<ImportantMessageViewData?> {
        // distinctUntilChanged drops a result equal to the one just emitted, so repeated inputs do
        // not re-show the same message.
        return combine(
            (deviceRepository as DeviceSyncManager).deviceIdFlow,
            (notificationsRepository as NotificationsRepositoryImpl).importantMessageLastSeenDate,
        ) { deviceId, toDate ->
            deviceId to toDate
        }
            .transformLatest<Pair<String, app.ui.Timestamp2?>, ImportantMessageViewData?> { CountryContactsCollector(this@NotificationsHandlerImpl)(this as FlowCollector<Any?>, it) }
            .distinctUntilChanged()
    }


    /**
     * Takes the current device id and the first notifications emission; an unknown id, or an item
     * without sentAt, changes nothing.
     */
    suspend fun markMessageSeen(id: String) {
        val deviceId = (deviceRepository as DeviceSyncManager).deviceIdFlow.first()
        val item = (notificationsRepository as NotificationsRepositoryImpl)
            .observeNotifications(deviceId)
            .first()
            .unwrapValue()
            .let { it as List<ServerNotification>? }
            .orEmpty().find { it.id == id }
        item?.sentAt?.also {
            val repository = notificationsRepository as NotificationsRepositoryImpl
            repository.importantMessageLastSeenDate.value = it
            // The date is stored as the parser's formatted string under a fixed settings key.
            val value = repository.dateParser.format(it)
            (repository.settings as SharedPrefsStore).putString(
                "NotificationsRepositoryImpl.importantMessageLastSeenDateKey",
                value
            )
        }
    }

    /**
     * Waits for the first device id before fetching.
     */
    override suspend fun syncNotifications() {
        val deviceId = (deviceRepository as DeviceSyncManager).deviceIdFlow.first()
        (notificationsRepository as NotificationsRepositoryImpl).fetchNotifications(deviceId)
    }
}
