/*
 * Builds the Intent that starts RepresentativeScheduleActivity, in a fixed order. tripViewData
 * must be called first, since only it returns AllSet, which offers the optional extras and build.
 * Values gather in a Bundler and are copied into the intent only when build runs. The key strings
 * must match the keys the injector reads, such as "tripViewData".
 */
package com.jaldedor.airtransat.trips.representative_schedule

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

// Generated code.

class `RepresentativeScheduleActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent
    private val bundler: Bundler
    fun tripViewData(trip: TripViewData?): AllSet {
        bundler.put("tripViewData", trip)
        return AllSet()
    }

    inner class AllSet {
        /**
         * Each setter returns the same AllSet, so calls chain in any order.
         */
        fun timelineItemId(timelineItemId: String?): AllSet {
            bundler.put("timelineItemId", timelineItemId)
            return this
        }

        fun remoteNotificationId(remoteNotificationId: String?): AllSet {
            bundler.put("remoteNotificationId", remoteNotificationId)
            return this
        }

        fun updateTimelineItemAsRead(updateTimelineItemAsRead: Boolean?): AllSet {
            bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead)
            return this
        }

        fun updateRemoteNotificationAsRead(updateRemoteNotificationAsRead: Boolean?): AllSet {
            bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead)
            return this
        }

        fun fromNotification(fromNotification: Boolean?): AllSet {
            bundler.put("fromNotification", fromNotification)
            return this
        }

        /**
         * The one intent is shared across calls, so calling build twice returns the same Intent
         * with the extras copied in again.
         */
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }

    init {
        intent = Intent(context, RepresentativeScheduleActivity::class.java)
        bundler = Bundler.create()
    }
}
