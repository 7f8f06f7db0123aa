/*
 * Builds the Intent that opens TripDetailsActivity in two stages. The outer builder offers only
 * tripViewData, which returns an AllSet, so build can be reached only after the trip data has been
 * supplied. AllSet setters put optional extras into the shared bundler and return themselves for
 * chaining. Keys must match the strings the injector reads, such as tripViewData and
 * isConfirmation.
 */
package com.jaldedor.airtransat.trips.details

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

class `TripDetailsActivity$$IntentBuilder`(context: Context) {
  private val intent = Intent(context, TripDetailsActivity::class.java)

  private val bundler = Bundler.create()

  fun tripViewData(tripViewData: TripViewData): AllSet {
    bundler.put("tripViewData", tripViewData)
    return AllSet()
  }

  inner class AllSet {
    fun fromNotification(fromNotification: Boolean?): AllSet {
      bundler.put("fromNotification", fromNotification)
      return this
    }

    fun isConfirmation(isConfirmation: Boolean?): AllSet {
      bundler.put("isConfirmation", isConfirmation)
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
     * Each call copies the bundler's current contents into the single intent held by the outer
     * builder, so repeated builds return that same object.
     */
    fun build(): Intent {
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
