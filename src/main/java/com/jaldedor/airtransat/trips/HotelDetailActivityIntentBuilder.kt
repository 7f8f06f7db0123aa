/*
 * Builds the launch intent for HotelDetailActivity as a typed chain. The constructor fixes the
 * target class. hotelViewData is the only way to reach AllSet, so the required extra cannot be
 * skipped. AllSet then adds optional notification and timeline extras, and build copies the
 * collected bundle into the intent.
 */
package com.jaldedor.airtransat.trips

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler
import com.jaldedor.airtransat.core.controller.viewdata.TripHotelViewData

class `HotelDetailActivity$$IntentBuilder`(context: Context) {
  private val intent: Intent
  private val bundler: Bundler

  init {
    intent = Intent(context, HotelDetailActivity::class.java)
    bundler = Bundler.create()
  }

  fun hotelViewData(hotelViewData: TripHotelViewData): AllSet {
    // This key must match the one the extra injector reads.
    bundler.put("hotelViewData", hotelViewData)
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
     * The intent is a field, so each call returns the same instance with the bundle's extras put
     * again.
     */
    fun build(): Intent {
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
