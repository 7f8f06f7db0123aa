package app.trips.timeline

import app.flight3.NotificationsQuery.Data.Notifications.Result as ServerNotification
import app.result.Result
import app.ui.Timestamp2
import kotlinx.coroutines.flow.Flow

/** A device's notifications on the server (fetched through the cache), their clicks and deletions, and when the centre was last seen. */
interface NotificationsRepository {
    suspend fun updateNotification(otp: String, notificationId: String)

    suspend fun deleteNotifications(otp: String, notificationIds: List<String>)

    fun observeNotifications(deviceId: String): Flow<Result<List<ServerNotification>>>

    suspend fun fetchNotifications(deviceId: String)

    fun getNotificationsCenterLastSeenDate(): Flow<Timestamp2?>
}
