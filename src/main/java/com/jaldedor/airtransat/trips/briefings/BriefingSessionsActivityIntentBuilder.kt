/*
 * Builds the Intent that opens BriefingSessionsActivity in a fixed order. tripViewData must be
 * supplied first, and only the AllSet object it returns offers the optional notification and
 * timeline extras and build().
 */
package com.jaldedor.airtransat.trips.briefings

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

class `BriefingSessionsActivity$$IntentBuilder`(context: Context) {
    /**
     * Collects every extra until build() copies them into the intent.
     */
    private val bundler = Bundler.create()
    private val intent = Intent(context, BriefingSessionsActivity::class.java)

    inner class AllSet {
        fun fromNotification(fromNotification: Boolean?) = apply { bundler.put("fromNotification", fromNotification) }

        fun remoteNotificationId(remoteNotificationId: String?) = apply { bundler.put("remoteNotificationId", remoteNotificationId) }

        fun timelineItemId(timelineItemId: String?) = apply { bundler.put("timelineItemId", timelineItemId) }

        fun updateRemoteNotificationAsRead(updateRemoteNotificationAsRead: Boolean?) = apply { bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead) }

        fun updateTimelineItemAsRead(updateTimelineItemAsRead: Boolean?) = apply { bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead) }

        fun build(): Intent {
            // Each build() call copies the collected extras into the same Intent instance and
            // returns that instance.
            intent.putExtras(bundler.get())
            return intent
        }
    }

    /**
     * The only way to reach AllSet, so no Intent can be built without this extra.
     */
    fun tripViewData(tripViewData: TripViewData): AllSet {
        bundler.put("tripViewData", tripViewData)
        return AllSet()
    }
}
