/*
 * Robolectric starts the messaging service, which receives two data-only RemoteMessages. The
 * posted notifications are read through the shadow NotificationManager, and Koin is stopped after
 * the test.
 */
package com.jaldedor.airtransat

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push with a title and a body shows on the channel that the Application made; a pop-in push shows nothing. */
@RunWith(RobolectricTestRunner::class)
class JaldedorFirebaseMessagingServiceTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun pushShowsANotificationUnlessItIsAPopIn() {
        val service = Robolectric.setupService(JaldedorFirebaseMessagingService::class.java)
        val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))
        // The `pop_in` category suppresses the notification even though a title and body are
        // present.
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("category" to "pop_in", "title" to "T", "body" to "B")).build())
        assertEquals(0, notifications.size())
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("title" to "Gate changed", "body" to "Now B12")).build())
        // The notification is looked up by the service's `notificationId` constant.
        val shown = notifications.getNotification(JaldedorFirebaseMessagingService.notificationId)
        // This must match the channel that the Application creates.
        assertEquals("LocalNotificationsChannel", shown.channelId)
        assertEquals("Gate changed", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
