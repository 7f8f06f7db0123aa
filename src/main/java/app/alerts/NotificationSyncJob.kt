/*
 * Reschedules a trip's local notifications as WorkManager jobs. It cancels the jobs saved for the
 * trip, builds the new notifications and enqueues one delayed request per notification. It then
 * stores the request ids under the trip id and persists the map.
 */
package app.alerts

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.location.WorkCanceller
import app.model.FlightNotificationData
import com.jaldedor.airtransat.bootstrap.service.LocalNotificationWorker
import java.util.concurrent.TimeUnit

internal suspend fun LocalNotificationRepositoryImpl.syncNotifications(
    tripId: String,
    notifications: List<FlightNotificationData>
) {
    // Cancelling the saved jobs first keeps a resync from leaving duplicate notifications. The
    // cast requires the service to implement WorkCanceller.
    notificationIds[tripId]?.also { workIds ->
        (localNotificationService as WorkCanceller).cancelWork(workIds)
    }

    // Notifications that createNotification returns null for are skipped; an empty result becomes
    // null.
    val createdOSNotificationIds = notifications
        .mapNotNull { notification ->
            createNotification(
                trip = notification,
                notificationKey = tripId
            )
        }
        .takeIf { it.isNotEmpty() }

    if (createdOSNotificationIds != null) {
        val service = localNotificationService as WorkCanceller
        notificationIds[tripId] = createdOSNotificationIds.map { notification ->
            // Delay until the notification's trigger time, counted from now
            val delay = notification.triggerAtMillis - System.currentTimeMillis()
            val inputData = Data.Builder()
                .putString("title", notification.title)
                .putString("message", notification.message)
                .putString("deeplinkUrl", notification.deeplinkUrl)
                .build()
            val request = OneTimeWorkRequest.Builder(LocalNotificationWorker::class.java)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setInputData(inputData)
                .addTag("local_notification")
                .build()
            WorkManager.getInstance(service.context).enqueue(request)
            // These id strings are what cancelWork receives on the next sync of the trip.
            request.id.toString()
        }
    } else {
        // With no notifications left, the trip's entry is dropped rather than kept empty.
        notificationIds.remove(tripId)
    }

    // Runs in both branches, so the saved ids always match the map.
    saveNotificationIds()
}
