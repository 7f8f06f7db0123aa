/*
 * Builds the Intent that opens TimelineActivity, storing each value in a bundle under the same
 * keys the injector reads. tripViewData must be called first, because only it returns AllSet. The
 * optional setters and build live on AllSet, so no intent can be built without a trip.
 */
package com.jaldedor.airtransat.trips

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

open class `TimelineActivity$$IntentBuilder`(context: Context) {
    private val bundler = Bundler.create()

    private val intent = Intent(context, TimelineActivity::class.java)

    /**
     * A null trip is still stored, so the injector's required check is the one that fails later.
     */
    fun tripViewData(tripViewData: TripViewData?): AllSet {
        bundler.put("tripViewData", tripViewData)
        return AllSet()
    }

    /**
     * An inner class, so every setter writes to the outer builder's single bundler and intent.
     * Each setter returns the same AllSet for chaining.
     */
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

        fun timelineItemViewData(timelineItemViewData: TimelineItemViewData?): AllSet {
            bundler.put("timelineItemViewData", timelineItemViewData)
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
         * Copies the bundle into the one shared intent. Calling build again returns the same
         * intent object with any newer values merged in.
         */
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
