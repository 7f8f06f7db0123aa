/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications or stored
 * campaign data, and hands refreshed registration tokens to AppLifecycleController.
 * onMessageReceived first makes sure the notification channel exists, then routes on the
 * "category" data key. A message with no category gives a campaign notification that opens the
 * main screen or a web view. "flight_status" gives a notification that opens a flight's detail
 * screen, and "pop_in" only saves campaign pop-in data to preferences. Both notification paths end
 * in sendNotification, which wraps the intent through NotificationsUtils.addBackStack and posts it
 * with an id taken from a counter kept in key-value storage.
 */
package com.jaldedor.airtransat.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage
import com.jaldedor.Henson
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.core.controller.AppLifecycleController
import com.jaldedor.airtransat.core.controller.PreferenceController
import com.jaldedor.airtransat.core.controller.TripNotificationsController
import com.jaldedor.airtransat.core.model.Platform
import com.jaldedor.airtransat.core.service.LocationService
import com.jaldedor.airtransat.core.utils.CampaignHelper
import com.jaldedor.airtransat.core.utils.UrlUtils
import com.jaldedor.airtransat.notifications.NotificationsUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Firebase Messaging Service Listener
 */
class JaldedorFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Parses the FlightDeparture value as two-digit month, two-digit day and four-digit year. The
     * init block pins it to the America/Montreal zone, so a parsed value is midnight of that day
     * in Montreal rather than in the device's zone.
     */
    private val dateFormatter = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())

    /**
     * All dependencies are fetched from AndroidScope while the service is being constructed, so
     * the scope must be ready before the system creates this service.
     */
    private val keyValueStorage: SCRATCHKeyValueStorage = AndroidScope.get().get(SCRATCHKeyValueStorage::class.java)
    private val preferenceController: PreferenceController = AndroidScope.get().get(PreferenceController::class.java)
    private val locationService = AndroidScope.get().get(LocationService::class.java)
    private val tripNotificationsController = AndroidScope.get().get(TripNotificationsController::class.java)
    private val appLifecycleController = AndroidScope.get().get(AppLifecycleController::class.java)

    companion object {
        // AlarmReceiver uses the same channel id and name, so push and reminder notifications
        // share one channel.
        private const val NOTIFICATION_CHANNEL_ID = "DEFAULT_CHANNEL_ID"
        private const val NOTIFICATION_CHANNEL_NAME = "Air Jaldedor"
        // Storage key for the running notification id counter that notificationId reads and bumps.
        private const val KEY_NOTIFICATION_ID = "NOTIFICATION_ID"
        private const val KEY_PUSH_CATEGORY = "category"
        private const val KEY_TITLE = "title"
        private const val KEY_URL = "url"
        private const val KEY_BODY = "body"
        private const val DEPARTURE_DATE_KEY = "FlightDeparture"
        private const val FLIGHT_STATUS_KEY = "flight_status"
        // Removed from the FlightNumber value before that value is parsed as an integer.
        private const val FLIGHT_STATUS_NUMBER_PREFIX = "TS"
        private const val POP_IN_KEY = "pop_in"
        private const val FLIGHT_NUMBER_KEY = "FlightNumber"
        private const val TAG = "FirebaseMessaging"
        // Passed to NotificationsUtils.addBackStack for every push; the notification id itself
        // comes from notificationId instead.
        private const val REQUEST_CODE_SEND_NOTIFICATION = 0
    }

    init {
        dateFormatter.timeZone = TimeZone.getTimeZone("America/Montreal")
    }

    /**
     * Channels exist only from API 26, and below that sendNotification uses the builder's
     * channel-less constructor. Calling createNotificationChannel again with an existing id does
     * not reset importance the user has changed, so running this on every message leaves user
     * settings alone.
     */
    private fun initChannel(context: Context) {
        if (Build.VERSION.SDK_INT < 26) {
            return
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)

        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("FCM ID", "onTokenRefresh() FCM token refreshed")
        // Passes the new token to AppLifecycleController.registerFirebaseId; the service keeps no
        // copy of it.
        appLifecycleController.registerFirebaseId(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Runs before any branch, since on API 26 and up a notification posted to a channel that
        // does not exist is not shown.
        initChannel(this)

        val notificationData = remoteMessage.data

        Log.d("FCM MESSAGE", notificationData.toString())

        // Branches are tried in order and at most one runs. These messages are dropped without a
        // notification: one with no category while general pushes are off, a flight status message
        // while flight status alerts are off, and one with any other category.
        when {
            isStandardPush(notificationData) -> buildAndSendCampaignNotification(remoteMessage)
            isFlightStatusPush(notificationData) -> buildAndSendFlightStatusNotifications(remoteMessage)
            isCampaignSilentPush(notificationData) -> buildAndSaveCampaignData(notificationData)
            else -> {}
        }
    }

    /**
     * Any message lacking the category key counts as a standard campaign push, but only while the
     * user allows push notifications.
     */
    private fun isStandardPush(notificationData: Map<String, String>) =
        !notificationData.containsKey(KEY_PUSH_CATEGORY) &&
                preferenceController.allowPushNotifications()

    private fun isFlightStatusPush(notificationData: Map<String, String>) =
        notificationData.containsKey(KEY_PUSH_CATEGORY) &&
                notificationData[KEY_PUSH_CATEGORY] == FLIGHT_STATUS_KEY &&
                preferenceController.allowFlightStatusNotifications()

    /**
     * Consults no user preference, so pop-in data is stored even when push notifications are
     * turned off.
     */
    private fun isCampaignSilentPush(notificationData: Map<String, String>) =
        notificationData.containsKey(KEY_PUSH_CATEGORY) &&
                notificationData[KEY_PUSH_CATEGORY] == POP_IN_KEY

    /**
     * The intent is built first. A flight number that is not an integer makes toInt throw, the
     * exception is caught below, and the result is a log line and no notification.
     */
    private fun buildAndSendFlightStatusNotifications(remoteMessage: RemoteMessage) {
        val notificationData = remoteMessage.data
        try {
            val intent = buildFlightStatusNotificationIntent(notificationData)
            val title = notificationData[KEY_TITLE]
            val messageBody = notificationData[KEY_BODY]

            Log.d(TAG, "From: " + remoteMessage.from)
            Log.d(TAG, "Notification Message Body: " + messageBody)

            sendNotification(messageBody, title, intent)
        } catch (e: NumberFormatException) {
            Log.d(TAG, "Invalid format flight number: " + notificationData[FLIGHT_NUMBER_KEY])
        }
    }

    /**
     * Both FlightNumber and FlightDeparture are needed to link to the flight details; if either is
     * missing, the notification opens the main activity. Every "TS" is stripped from the flight
     * number, so "TS123" becomes 123, and a null value becomes 0.
     */
    private fun buildFlightStatusNotificationIntent(notificationData: Map<String, String>): Intent =
        if (notificationData.containsKey(FLIGHT_NUMBER_KEY) && notificationData.containsKey(DEPARTURE_DATE_KEY)) {
            val flightNumberParam = notificationData[FLIGHT_NUMBER_KEY]?.replace(FLIGHT_STATUS_NUMBER_PREFIX, "")
            val departureDateParam = notificationData[DEPARTURE_DATE_KEY]
            var departureDate: Date? = null

            // A departure date that cannot be parsed does not block the notification; the detail
            // screen is opened with a null date.
            if (departureDateParam != null) {
                try {
                    departureDate = dateFormatter.parse(departureDateParam)
                } catch (e: ParseException) {
                    departureDate = null
                }
            }
            Henson.with(this)
                .gotoFlightResultDetailActivity()
                .fromNotification(true)
                .flightNumber(flightNumberParam?.toInt() ?: 0)
                .departureDate(departureDate)
                .build()
        } else {
            Henson.with(this).gotoMainActivity().build()
        }

    private fun buildAndSendCampaignNotification(remoteMessage: RemoteMessage) {
        val notificationData = remoteMessage.data
        // The main activity is the default target, and it is replaced by a web view when the
        // payload carries a url.
        var intent = Henson.with(this).gotoMainActivity().fromNotification(true).build()
        val title = notificationData[KEY_TITLE]
        val messageBody = notificationData[KEY_BODY]

        Log.d(TAG, "From: " + remoteMessage.from)
        Log.d(TAG, "Notification Message Body: " + messageBody)

        if (notificationData.containsKey(KEY_URL)) {
            // The payload url goes to UrlUtils.appendDefaultParams together with the Android
            // platform and LocationService's last known location. The web view then loads the
            // result under the push title.
            val defaultParamUrl = UrlUtils.appendDefaultParams(
                notificationData[KEY_URL],
                Platform.ANDROID,
                locationService.lastKnownLocation
            )
            intent = Henson.with(this)
                .gotoWebViewActivity()
                .title(title)
                .url(defaultParamUrl)
                .fromNotification(true)
                .build()
        }

        sendNotification(messageBody, title, intent)
        // Runs after posting and only on this campaign path, so the notification history is
        // refreshed for standard pushes but not for flight status ones.
        tripNotificationsController.refreshNotificationHistory()
    }

    private fun buildAndSaveCampaignData(notificationData: Map<String, String>) {
        // Converts the raw data map into a campaign object and stores it as the pending pop-in;
        // this category never posts a notification.
        val campaignNotification = CampaignHelper.fromMap(notificationData)
        preferenceController.setCampaignNotificationPopIn(campaignNotification)
    }

    private fun sendNotification(messageBody: String?, title: String?, intent: Intent) {
        // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the
        // activities above it are closed instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val id = REQUEST_CODE_SEND_NOTIFICATION
        val pendingIntent = NotificationsUtils.addBackStack(this, intent, id)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder: NotificationCompat.Builder =
            if (Build.VERSION.SDK_INT < 26) NotificationCompat.Builder(this)
            else NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)

        notificationBuilder.setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        // A fresh id per call keeps earlier push notifications in the tray instead of replacing
        // them. When no NotificationManager is returned, the safe call skips the arguments too, so
        // notificationId is not called and the counter does not advance.
        notificationManager?.notify(notificationId(), notificationBuilder.build())
    }

    /**
     * Reads the last stored id, defaulting to 0, adds one and saves it back. Ids therefore run 1,
     * 2, 3 across service instances for as long as the key-value storage keeps the value.
     */
    private fun notificationId(): Int {
        val value = keyValueStorage.getInt(KEY_NOTIFICATION_ID, 0) + 1
        keyValueStorage.putInt(KEY_NOTIFICATION_ID, value)
        return value
    }
}
