/*
 * Builds the Intent for TimelineAddTaskFormActivity as a staged chain: tripViewData, then type,
 * then the optional extras and build(). Each stage returns a new inner object, but all of them
 * write into the one Bundler and Intent held by the builder. A caller therefore cannot reach
 * build() without passing both required values.
 */
package com.jaldedor.airtransat.trips

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

class `TimelineAddTaskFormActivity$$IntentBuilder`(context: Context) {
    private val bundler: Bundler = Bundler.create()
    private val intent: Intent = Intent(context, TimelineAddTaskFormActivity::class.java)

    fun tripViewData(tripViewData: TripViewData?): AfterSettingTripViewData {
        bundler.put("tripViewData", tripViewData)
        return AfterSettingTripViewData()
    }

    /**
     * Exposes only type, so the required type extra cannot be skipped.
     */
    inner class AfterSettingTripViewData {
        fun type(type: TimelineItemType?): AllSet {
            bundler.put("type", type)
            return AllSet()
        }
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
         * Puts every extra gathered so far onto the shared Intent. Repeated calls return the same
         * Intent instance.
         */
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
