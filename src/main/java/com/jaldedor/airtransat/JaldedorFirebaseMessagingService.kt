/*
 * Turns incoming push messages into system notifications. Messages in the "pop_in" category are
 * skipped. Everything else is posted on the channel registered at application start. New tokens
 * are only logged.
 */
package com.jaldedor.airtransat

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.i18n.I18n
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import utils.ifAllNotNull

class JaldedorFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    private val i18n by inject<I18n>()

    override fun onNewToken(token: String) {
        println("[FIREBASE] on new token: $token")
    }

    /**
     * Posts to the channel created in JaldedorApplication.onCreate. A mismatched channel id means
     * nothing is shown.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // Returning here means pop_in messages never produce a notification from this service.
        if (data["category"] == "pop_in") return
        // Only notify when both title and body are present
        ifAllNotNull(arrayOf(data["title"], data["body"])) { (title, body) ->
            val notification = Notification.Builder(this, "LocalNotificationsChannel")
                .setSmallIcon(applicationInfo.icon)
                .setContentTitle(title)
                .setContentText(body)
                .build()
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(notificationId, notification)
        }
    }

    companion object {
        /**
         * Every notification uses this same id, so a new push replaces the one currently shown
         * instead of stacking.
         */
        const val notificationId = 0
    }
}
