/*
 * Posts a reminder notification for one timeline item of one trip when an alarm broadcast arrives.
 * onReceive makes sure the notification channel exists; then, only while reminders are allowed, it
 * reads the "trip_id" and "timeline_id" extras. It takes the first trips list from
 * TripsController, finds the trip and then the item by id, and waits for the item's details to
 * preload before building and posting the notification. A missing extra, an empty list, an unknown
 * id or a null intent from TimelineItemHelper ends the chain without a notification.
 */
package com.jaldedor.airtransat.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.SCRATCHCollectionUtils
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.core.controller.PreferenceController
import com.jaldedor.airtransat.core.controller.TripsController
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData
import com.jaldedor.airtransat.trips.TimelineItemHelper

@ItchInjectable
class AlarmReceiver : BroadcastReceiver() {

    /**
     * Filled by AndroidScope.get().inject in the init block; onReceive uses both fields, so
     * injection must succeed before any broadcast is handled.
     */
    lateinit var preferenceController: PreferenceController
    lateinit var tripsController: TripsController

    companion object {
        /**
         * Same id and name as the Firebase messaging service uses, so reminders land in the same
         * channel as push notifications.
         */
        private const val NOTIFICATION_CHANNEL_ID = "DEFAULT_CHANNEL_ID"
        private const val NOTIFICATION_CHANNEL_NAME = "Air Jaldedor"
    }

    init {
        AndroidScope.get().inject(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        initChannel(context)
        if (preferenceController.allowReminders()) {
            val timelineItemID = intent.getStringExtra("timeline_id")
            val tripID = intent.getStringExtra("trip_id")

            // first() limits this to one emission of the trips list. The extras are checked inside
            // the callback, so a missing id still subscribes but then does nothing.
            val tripsObservable = tripsController.myTripsObservable().first()
            tripsObservable.subscribe { _, trips ->
                if (tripID != null && timelineItemID != null) {
                    handleTrips(context, trips, tripID, timelineItemID)
                }
            }
        }
    }

    private fun handleTrips(context: Context, trips: List<TripViewData>, tripID: String, timelineItemID: String) {
        if (SCRATCHCollectionUtils.isNotEmpty(trips)) {

            val trip = findTrip(tripID, trips)

            if (trip != null && SCRATCHCollectionUtils.isNotEmpty(trip.timelineItems())) {
                val timelineItems = trip.timelineItems()
                val timelineItem = findTimelineItem(timelineItemID, timelineItems)
                if (timelineItem != null) {
                    preloadDetails(context, trip, timelineItem)
                }
            }
        }
    }

    private fun preloadDetails(context: Context, trip: TripViewData, timelineItem: TimelineItemViewData) {
        // The notification is launched when the first preload emission arrives. Its value is
        // ignored, so the notification is posted whatever the preload result.
        val details = timelineItem.preloadDetails().first()
        details.subscribe { _, _ ->
            launchNotification(trip, timelineItem, context)
        }
    }

    private fun initChannel(context: Context) {
        if (Build.VERSION.SDK_INT < 26) {
            return
        }
        // Recreating a channel with an existing id does not reset settings the user changed, so
        // this can run on every alarm.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            NOTIFICATION_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)
    }

    private fun launchNotification(trip: TripViewData, timelineItem: TimelineItemViewData, context: Context) {
        // With no intent the item has nowhere to open, and the reminder is not posted.
        val intent = TimelineItemHelper.intentForTimelineItem(
            trip,
            timelineItem,
            context,
            true,
            true
        ) ?: return

        // The timeline item id serves as both the notification id and the addBackStack code, so a
        // new reminder for the same item replaces the earlier one. An id that is not an integer
        // throws NumberFormatException here.
        val id = timelineItem.id().toInt()
        val pendingIntent = NotificationsUtils.addBackStack(context, intent, id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder: NotificationCompat.Builder =
            if (Build.VERSION.SDK_INT < 26) NotificationCompat.Builder(context)
            else NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)

        val notification = notificationBuilder
            .setContentTitle(timelineItem.notificationName())
            .setContentText(timelineItem.notificationDescription())
            .setStyle(NotificationCompat.BigTextStyle().bigText(timelineItem.notificationDescription()))
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentIntent(pendingIntent)
            .setSound(defaultSoundUri)
            .setAutoCancel(true)
            .build()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(id, notification)
    }

    private fun findTimelineItem(
        timelineItemId: String,
        timelineItems: List<TimelineItemViewData>
    ): TimelineItemViewData? {
        for (item in timelineItems) {
            if (item.id() == timelineItemId) {
                return item
            }
        }
        return null
    }

    /**
     * Null entries are skipped: their safe call yields null, which never equals the non-null
     * tripId.
     */
    private fun findTrip(tripId: String, trips: List<TripViewData?>): TripViewData? {
        for (trip in trips) {
            if (trip?.id() == tripId) {
                return trip
            }
        }
        return null
    }
}
