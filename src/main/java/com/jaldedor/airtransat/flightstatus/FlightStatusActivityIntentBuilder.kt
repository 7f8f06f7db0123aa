/*
 * Builds the Intent that opens FlightStatusActivity. Each setter stores its nullable value in a
 * Bundler under a fixed key and returns the builder for chaining. build then copies the collected
 * values into the intent's extras.
 */
package com.jaldedor.airtransat.flightstatus

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

class `FlightStatusActivity$$IntentBuilder`(context: Context) {
    private val intent = Intent(context, FlightStatusActivity::class.java)
    private val bundler = Bundler.create()

    fun fromNotification(fromNotification: Boolean?): `FlightStatusActivity$$IntentBuilder` {
        bundler.put("fromNotification", fromNotification)
        return this
    }

    fun remoteNotificationId(remoteNotificationId: String?): `FlightStatusActivity$$IntentBuilder` {
        bundler.put("remoteNotificationId", remoteNotificationId)
        return this
    }

    fun timelineItemId(timelineItemId: String?): `FlightStatusActivity$$IntentBuilder` {
        bundler.put("timelineItemId", timelineItemId)
        return this
    }

    fun updateRemoteNotificationAsRead(updateRemoteNotificationAsRead: Boolean?): `FlightStatusActivity$$IntentBuilder` {
        bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead)
        return this
    }

    fun updateTimelineItemAsRead(updateTimelineItemAsRead: Boolean?): `FlightStatusActivity$$IntentBuilder` {
        bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead)
        return this
    }

    /**
     * Extras are copied only here, so values set after build reach the intent only through another
     * build call, which reuses the same Intent instance.
     */
    fun build(): Intent {
        intent.putExtras(bundler.get())
        return intent
    }
}
