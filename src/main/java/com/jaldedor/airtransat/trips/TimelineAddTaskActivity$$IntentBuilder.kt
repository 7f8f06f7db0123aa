/*
 * Builds the Intent that starts TimelineAddTaskActivity. tripViewData is the only entry point and
 * returns AllSet, so the required extra is set before any optional extra or build() can be
 * reached. Every step writes into one shared Bundler.
 */
package com.jaldedor.airtransat.trips

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

class `TimelineAddTaskActivity$$IntentBuilder`(context: Context) {
    private val bundler: Bundler = Bundler.create()
    private val intent: Intent = Intent(context, TimelineAddTaskActivity::class.java)

    /**
     * Each call returns a fresh AllSet, but every AllSet writes into this builder's single bundler
     * and intent.
     */
    fun tripViewData(tripViewData: TripViewData?): AllSet {
        bundler.put("tripViewData", tripViewData)
        return AllSet()
    }

    inner class AllSet {
        fun fromNotification(fromNotification: Boolean?): AllSet {
            bundler.put("fromNotification", fromNotification)
            return this
        }

        fun remoteNotificationId(remoteNotificationId: String?): AllSet {
            bundler.put("remoteNotificationId", remoteNotificationId)
            return this
        }

        fun timelineItemId(timelineItemId: String?): AllSet {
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

        /**
         * Copies the collected extras onto the one Intent held by the builder, so calling build()
         * again returns that same object.
         */
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
