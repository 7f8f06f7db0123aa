/*
 * Builds the Intent that opens DestinationAssistanceActivity. Each setter stores one value under a
 * fixed key in a shared Bundler and returns the builder so calls chain, and build() copies the
 * collected values into the intent. The keys must match what the extra injectors read back, such
 * as "tripViewData".
 */
package com.jaldedor.airtransat.trips.destination_assistance

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

class `DestinationAssistanceActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent = Intent(context, DestinationAssistanceActivity::class.java)
    /**
     * One bundler lives for the whole builder, so a setter called twice with the same key keeps
     * only the later value.
     */
    private val bundler: Bundler = Bundler.create()

    fun fromNotification(fromNotification: Boolean?): `DestinationAssistanceActivity$$IntentBuilder` {
        bundler.put("fromNotification", fromNotification)
        return this
    }

    fun remoteNotificationId(remoteNotificationId: String?): `DestinationAssistanceActivity$$IntentBuilder` {
        bundler.put("remoteNotificationId", remoteNotificationId)
        return this
    }

    fun timelineItemId(timelineItemId: String?): `DestinationAssistanceActivity$$IntentBuilder` {
        bundler.put("timelineItemId", timelineItemId)
        return this
    }

    fun tripViewData(tripViewData: TripViewData?): `DestinationAssistanceActivity$$IntentBuilder` {
        bundler.put("tripViewData", tripViewData)
        return this
    }

    fun updateRemoteNotificationAsRead(updateRemoteNotificationAsRead: Boolean?): `DestinationAssistanceActivity$$IntentBuilder` {
        bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead)
        return this
    }

    fun updateTimelineItemAsRead(updateTimelineItemAsRead: Boolean?): `DestinationAssistanceActivity$$IntentBuilder` {
        bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead)
        return this
    }

    /**
     * build() returns the same Intent instance each time and merges the current bundle into it, so
     * a second call after more setters carries both the earlier and the newer extras.
     */
    fun build(): Intent {
        intent.putExtras(bundler.get())
        return intent
    }
}
