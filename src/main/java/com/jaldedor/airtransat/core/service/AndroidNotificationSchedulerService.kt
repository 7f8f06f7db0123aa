/*
 * Schedules local trip notifications as alarms and mirrors them in a Paper book under one key,
 * mapping notification id to payload. scheduleNotifications is the only public entry: it cancels
 * and forgets stored notifications absent from the new list, then sets an alarm for each requested
 * one and stores it. Each alarm is a broadcast PendingIntent to AlarmReceiver whose action is the
 * notification id, so alarms for different ids stay distinct while a new one for the same id
 * replaces the earlier one. When the alarm manager is null, only storage changes.
 */
package com.jaldedor.airtransat.core.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import com.dralanor.scratch.core.SCRATCHCollectionUtils
import com.jaldedor.airtransat.core.model.LocalNotificationPayload
import com.jaldedor.airtransat.core.model.Trip
import com.jaldedor.airtransat.core.service.notifications.NotificationSchedulerService
import com.jaldedor.airtransat.notifications.AlarmReceiver

import io.paperdb.Paper

class AndroidNotificationSchedulerService(private val context: Context) : NotificationSchedulerService {

    private val alarmManager: AlarmManager?
    private fun allScheduledNotificationsById(): MutableMap<String, LocalNotificationPayload> {
        // Paper returns the supplied empty HashMap when nothing is stored yet, so the result is
        // non-null on a first run.
        return Paper.book().read(KEY_SCHEDULED_NOTIFICATIONS, HashMap<String, LocalNotificationPayload>())!!
    }

    private fun scheduleNotification(notificationData: LocalNotificationPayload) {
        sendAlarmNotificationBroadcast(notificationData)
        createOrUpdateNotificationToStorage(notificationData)
    }

    private fun removeScheduledNotification(notificationData: LocalNotificationPayload) {
        // Rebuilding an Intent with the same action, component and category (extras are not
        // compared) yields the PendingIntent that was scheduled, which cancel then matches.
        val serviceIntent = createNotificationIntent(notificationData)
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        val notificationAlarmIntent =
            PendingIntent.getBroadcast(context, DISPLAY_NOTIFICATION_REQUEST_CODE, serviceIntent, flags)
        alarmManager?.cancel(notificationAlarmIntent)

        val scheduledNotificationsById: MutableMap<String, LocalNotificationPayload> =
            Paper.book().read(KEY_SCHEDULED_NOTIFICATIONS, HashMap<String, LocalNotificationPayload>())!!
        // Storage is read and rewritten on its own here, separately from any map the caller holds.
        scheduledNotificationsById.remove(notificationData.notificationId())
        Paper.book().write(KEY_SCHEDULED_NOTIFICATIONS, scheduledNotificationsById)
    }

    private fun updateScheduledNotification(notificationData: LocalNotificationPayload) {
        sendAlarmNotificationBroadcast(notificationData)
        createOrUpdateNotificationToStorage(notificationData)
    }

    private fun sendAlarmNotificationBroadcast(notificationData: LocalNotificationPayload) {
        val serviceIntent = createNotificationIntent(notificationData)
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        val notificationAlarmIntent = PendingIntent.getBroadcast(
            context,
            DISPLAY_NOTIFICATION_REQUEST_CODE,
            serviceIntent,
            flags
        )
        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device; setting the same
        // PendingIntent again replaces its earlier alarm.
        alarmManager?.set(
            android.app.AlarmManager.RTC_WAKEUP,
            notificationData.remindDate().time,
            notificationAlarmIntent
        )
    }

    private fun createNotificationIntent(notificationData: LocalNotificationPayload): Intent {
        val serviceIntent = Intent(context, AlarmReceiver::class.java)
        serviceIntent.addCategory(DISPLAY_NOTIFICATION_CATEGORY)
        // Using the id as the action keeps one PendingIntent per notification despite the shared
        // request code.
        serviceIntent.action = notificationData.notificationId()
        serviceIntent.putExtra(EXTRA_TIMELINE_ID, notificationData.timelineItemId())
        serviceIntent.putExtra(EXTRA_TRIP_ID, notificationData.tripId())
        return serviceIntent
    }

    private fun createOrUpdateNotificationToStorage(notificationData: LocalNotificationPayload) {
        val scheduledNotificationsById: MutableMap<String, LocalNotificationPayload> =
            Paper.book().read(KEY_SCHEDULED_NOTIFICATIONS, HashMap<String, LocalNotificationPayload>())!!
        // Keyed by id, so a repeated id overwrites the stored payload.
        scheduledNotificationsById[notificationData.notificationId()] = notificationData
        Paper.book().write(KEY_SCHEDULED_NOTIFICATIONS, scheduledNotificationsById)
    }

    override fun scheduleNotifications(
        notificationsToSchedule: List<LocalNotificationPayload>,
        trips: List<Trip>
    ) {
        val scheduledNotificationsById: MutableMap<String, LocalNotificationPayload> =
            allScheduledNotificationsById()
        val iterator: MutableIterator<Map.Entry<String, LocalNotificationPayload>> =
            scheduledNotificationsById.entries.iterator()


        while (iterator.hasNext()) {
            val (_, value) = iterator.next()
            // Matching uses the payload's equals, so a stored entry whose fields differ from every
            // requested one is cancelled and dropped even if its id reappears, and the loop below
            // then schedules it afresh.
            if (!notificationsToSchedule.contains(value)) {
                removeScheduledNotification(value)
                // This also drops the entry from the in-memory map, so the loop below does not see
                // it as already scheduled.
                iterator.remove()
            }
        }

        if (SCRATCHCollectionUtils.isNotEmpty(notificationsToSchedule)) {
            for (notificationData in notificationsToSchedule) {
                // An id that is already stored with a different remind date takes the update path,
                // and a new or unchanged one takes the schedule path. Both paths do the same work,
                // so every requested notification has its alarm reset and its stored copy
                // rewritten.
                if (scheduledNotificationsById.containsKey(notificationData.notificationId()) &&
                    notificationData.remindDate() != scheduledNotificationsById[notificationData.notificationId()]!!.remindDate()
                ) {
                    updateScheduledNotification(notificationData)
                } else {
                    scheduleNotification(notificationData)
                }
            }
        }
    }

    companion object {
        private const val DISPLAY_NOTIFICATION_CATEGORY = "android.intent.category.DEFAULT"
        private const val KEY_SCHEDULED_NOTIFICATIONS = "scheduled_notifications"
        private const val DISPLAY_NOTIFICATION_REQUEST_CODE = 1
        const val EXTRA_TIMELINE_ID = "timeline_id"
        const val EXTRA_TRIP_ID = "trip_id"
    }

    init {
        val service = Context.ALARM_SERVICE
        alarmManager = context.getSystemService(service) as? AlarmManager
    }
}
