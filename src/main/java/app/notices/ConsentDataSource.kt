package app.notices

import app.result.Result
import kotlinx.coroutines.flow.Flow

/**
 * The notifications centre's use case: the device's notifications, whether some are new, and what
 * the centre does to them (delete, mark clicked, refresh, mark the centre seen).
 */
interface ConsentDataSource {
    suspend fun deleteNotification(id: String)

    /** Only updateNotification may throw past the caller; deleteNotification and refreshNotifications swallow server errors. */
    suspend fun updateNotification(id: String)

    fun observeHasNewNotifications(): Flow<Boolean>

    suspend fun refreshNotifications()

    fun markNotificationsCenterSeen()

    fun observeNotifications(): Flow<Result<List<NotificationViewData>>>
}
