/*
 * Builds the Intent that launches ExcursionsActivity. tripViewData is required and must come
 * first, because only it returns AllSet, which holds the optional notification and timeline
 * setters and build. Every setter writes into one shared Bundler, and build copies those values
 * into the intent.
 */
package com.jaldedor.airtransat.trips.excursions

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

class `ExcursionsActivity$$IntentBuilder`(context: Context) {
    private var intent: Intent = Intent(context, ExcursionsActivity::class.java)
    private var bundler: Bundler = Bundler.create()


    /**
     * The key must match the one ExcursionsActivity's extra injector reads, or launching the
     * activity throws.
     */
    fun tripViewData(value: TripViewData): AllSet {
        bundler.put("tripViewData", value)
        return AllSet()
    }

    inner class AllSet internal constructor() {

        fun fromNotification(value: Boolean?): AllSet {
            bundler.put("fromNotification", value)
            return this
        }

        fun remoteNotificationId(value: String?): AllSet {
            bundler.put("remoteNotificationId", value)
            return this
        }

        fun timelineItemId(value: String?): AllSet {
            bundler.put("timelineItemId", value)
            return this
        }

        fun updateRemoteNotificationAsRead(value: Boolean?): AllSet {
            bundler.put("updateRemoteNotificationAsRead", value)
            return this
        }

        fun updateTimelineItemAsRead(value: Boolean?): AllSet {
            bundler.put("updateTimelineItemAsRead", value)
            return this
        }

        fun build(): Intent {
            // Each call merges the current bundle into the same Intent instance and returns it.
            intent.putExtras(bundler.get())
            return intent
        }
    }

}
