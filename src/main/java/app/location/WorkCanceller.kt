package app.location

import android.content.Context
import androidx.work.WorkManager
import java.util.UUID
import notify.model.NotificationApi

/**
 * Cancels work by its id.
 * @param context [Context] that is used to get the [WorkManager] instance
 */
class WorkCanceller(val context: Context) : NotificationApi {
    /**
     * Each id must be a UUID string; UUID.fromString throws on a malformed id, and the ids after
     * it are not cancelled. An empty list does nothing.
     */
    override fun cancelWork(uuids: List<String>) {
        uuids.forEach {
            WorkManager.getInstance(context).cancelWorkById(UUID.fromString(it))
        }
    }

    companion object
}
