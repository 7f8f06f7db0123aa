/*
 * Builds an Intent that starts AddTripActivity. Each setter stores its value in a Bundler under a
 * fixed key and returns the builder for chaining, so calls can be made in any order. build copies
 * everything gathered so far into the intent as extras. The "deepLinkUri" key is the one
 * AddTripActivity's extra injector reads. Nullable parameters allow a null to be stored under a
 * key.
 */
package com.jaldedor.airtransat.trips

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.f2prateek.dart.henson.Bundler

class `AddTripActivity$$IntentBuilder`(context: Context) {
  private val intent: Intent

  private val bundler: Bundler

  fun deepLinkUri(deepLinkUri: Uri?): `AddTripActivity$$IntentBuilder` {
    bundler.put("deepLinkUri", deepLinkUri)
    return this
  }

  fun fromNotification(fromNotification: Boolean?): `AddTripActivity$$IntentBuilder` {
    bundler.put("fromNotification", fromNotification)
    return this
  }

  fun remoteNotificationId(remoteNotificationId: String?): `AddTripActivity$$IntentBuilder` {
    bundler.put("remoteNotificationId", remoteNotificationId)
    return this
  }

  fun timelineItemId(timelineItemId: String?): `AddTripActivity$$IntentBuilder` {
    bundler.put("timelineItemId", timelineItemId)
    return this
  }

  fun updateRemoteNotificationAsRead(updateRemoteNotificationAsRead: Boolean?):
      `AddTripActivity$$IntentBuilder` {
    bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead)
    return this
  }

  fun updateTimelineItemAsRead(updateTimelineItemAsRead: Boolean?): `AddTripActivity$$IntentBuilder` {
    bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead)
    return this
  }

  /**
   * Returns the same Intent on every call, and extras are added again each time it is called.
   */
  fun build(): Intent {
    intent.putExtras(bundler.get())
    return intent
  }

  init {
    // The context is used only to target AddTripActivity.
    this.intent = Intent(context, AddTripActivity::class.java)
    this.bundler = Bundler.create()
  }
}
