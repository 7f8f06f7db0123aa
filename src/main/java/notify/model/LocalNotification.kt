/*
 * Holds a local notification's text, its scheduled time as a Long, and an optional deep link.
 */
package notify.model

data class LocalNotification(
    val title: String,
    val message: String,
    val scheduleAtEpoc: Long,
    val deeplinkUrl: String?
)
