package app.alerts

import app.model.FlightNotificationData

/** A local notification ready to schedule: its texts, its key, when it fires and what it was made from. */
data class NotificationContents(
    val title: String,
    val message: String,
    val identifier: String,
    val timeInMillis: Long,
    val isInstant: Boolean,
    val data: FlightNotificationData,
    val deeplinkUrl: String? = null,
) {
    val triggerAtMillis: Long get() = timeInMillis
}
