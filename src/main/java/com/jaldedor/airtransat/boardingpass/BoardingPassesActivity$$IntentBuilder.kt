/*
 * Builds the Intent that starts BoardingPassesActivity in a fixed order. tripViewData must be set
 * first, because only it returns AllSet, whose optional setters chain and whose build() copies
 * every collected value into the intent as extras. The tripViewData key matches the one the
 * activity's extra injector requires.
 */
package com.jaldedor.airtransat.boardingpass

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

class `BoardingPassesActivity$$IntentBuilder`(context: Context) {
    private val bundler = Bundler.create()

    private val intent = Intent(context, BoardingPassesActivity::class.java)

    fun tripViewData(tripViewData: TripViewData): AllSet {
        bundler.put("tripViewData", tripViewData)

        return AllSet()
    }

    /**
     * Inner class so its setters write into the bundler and intent owned by the outer builder.
     */
    inner class AllSet {

        fun fromNotification(fromNotification: Boolean?): AllSet {
            bundler.put("fromNotification", fromNotification)
            return this
        }

        fun remoteNotificationId(remoteNotificationId: String): AllSet {
            bundler.put("remoteNotificationId", remoteNotificationId)
            return this
        }

        fun timelineItemId(timelineItemId: String): AllSet {
            bundler.put("timelineItemId", timelineItemId)
            return this
        }

        fun updateRemoteNotificationAsRead(updateRemoteNotificationAsRead: Boolean?): AllSet {
            bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead)
            return this
        }

        fun updateTimelineItemAsRead(updateTimelineItemAsRead: Boolean?): AllSet {
            bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead)
            return this
        }

        fun build(): Intent {
            // Each build() merges the current bundle into the same intent instance, so two calls
            // return one shared object.
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
