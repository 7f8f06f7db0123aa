package app.model

import app.graphql.type.LocalNotificationType
import app.ui.Timestamp2
import com.soywiz.klock.Time

/** One local notification a trip asks for: when, its kind, the hours of the day it may show in, and its details. */
data class FlightNotificationData(
    val date: Timestamp2,
    val type: LocalNotificationType,
    val notificationWindow: Window,
    val details: Any? = null,
) {
    data class Window(val start: Time, val end: Time)
}
