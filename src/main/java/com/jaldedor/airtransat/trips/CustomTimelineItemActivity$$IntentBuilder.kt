/*
 * Builds the Intent that opens CustomTimelineItemActivity. Extras are collected in a Bundler and
 * copied into the intent only when build() is called. The chained return types make callers set
 * timelineItemViewData, then tripViewData, before the optional setters and build() become
 * reachable. Every inner-class instance writes into the same outer bundler and intent.
 */
package com.jaldedor.airtransat.trips

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemCustomViewData
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

class `CustomTimelineItemActivity$$IntentBuilder`(context: Context) {
    private val bundler = Bundler.create()
    /**
     * The intent is created once, at construction, and is shared by every step of the chain.
     */
    private val intent: Intent = Intent(context, CustomTimelineItemActivity::class.java)

    /**
     * This step is reachable only after timelineItemViewData has been set. Its single method leads
     * on to AllSet.
     */
    inner class AfterSettingTimelineItemViewData {
        fun tripViewData(tripViewData: TripViewData?): AllSet {
            bundler.put("tripViewData", tripViewData)
            return AllSet()
        }
    }

    inner class AllSet {
        /**
         * The optional setters return this, so they can be chained in any order or skipped.
         */
        fun updateTimelineItemAsRead(updateTimelineItemAsRead: Boolean?): AllSet {
            bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead)
            return this
        }

        fun timelineItemId(timelineItemId: String?): AllSet {
            bundler.put("timelineItemId", timelineItemId)
            return this
        }

        fun remoteNotificationId(remoteNotificationId: String?): AllSet {
            bundler.put("remoteNotificationId", remoteNotificationId)
            return this
        }

        fun fromNotification(fromNotification: Boolean?): AllSet {
            bundler.put("fromNotification", fromNotification)
            return this
        }

        fun updateRemoteNotificationAsRead(updateRemoteNotificationAsRead: Boolean?): AllSet {
            bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead)
            return this
        }

        /**
         * Returns the same shared Intent object each time, with the extras collected so far copied
         * onto it.
         */
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }

    /**
     * Passing null here still compiles, but the activity's injector then finds no value and throws
     * when the screen starts.
     */
    fun timelineItemViewData(timelineItemViewData: TimelineItemCustomViewData?): AfterSettingTimelineItemViewData {
        bundler.put("timelineItemViewData", timelineItemViewData)
        return AfterSettingTimelineItemViewData()
    }
}
