/*
 * Builds an Intent that opens BlueboxInstructionsActivity, gathering optional extras through
 * chained setters that each store one keyed value in a shared bundler and return the same builder.
 * build then copies everything gathered so far onto the intent as extras, so all setters must be
 * called before build.
 */
package com.jaldedor.airtransat.entertainment

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

public class `BlueboxInstructionsActivity$$IntentBuilder`(context: Context) {
  private val intent = Intent(context, BlueboxInstructionsActivity::class.java)

  private val bundler = Bundler.create()

  public fun fromNotification(fromNotification: Boolean?): `BlueboxInstructionsActivity$$IntentBuilder` {
    bundler.put("fromNotification", fromNotification)
    return this
  }

  public fun remoteNotificationId(remoteNotificationId: String?): `BlueboxInstructionsActivity$$IntentBuilder` {
    bundler.put("remoteNotificationId", remoteNotificationId)
    return this
  }

  public fun timelineItemId(timelineItemId: String?): `BlueboxInstructionsActivity$$IntentBuilder` {
    bundler.put("timelineItemId", timelineItemId)
    return this
  }

  public
      fun updateRemoteNotificationAsRead(updateRemoteNotificationAsRead: Boolean?): `BlueboxInstructionsActivity$$IntentBuilder` {
    bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead)
    return this
  }

  public
      fun updateTimelineItemAsRead(updateTimelineItemAsRead: Boolean?): `BlueboxInstructionsActivity$$IntentBuilder` {
    bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead)
    return this
  }

  /**
   * Each call copies the bundler's current contents onto the same intent instance, so calling
   * build twice returns that one object, not a fresh copy.
   */
  public fun build(): Intent {
    intent.putExtras(bundler.get())
    return intent
  }
}
