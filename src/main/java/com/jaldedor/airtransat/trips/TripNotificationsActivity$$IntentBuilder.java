/*
 * Builds the Intent that opens TripNotificationsActivity. Unlike the error screen's builder, no
 * extra is required, so every setter returns this builder and build can be called at once. Values
 * gather in a Bundler and are copied onto the intent only in build.
 */
package com.jaldedor.airtransat.trips;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class TripNotificationsActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public TripNotificationsActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, TripNotificationsActivity.class);
  }

  public TripNotificationsActivity$$IntentBuilder fromNotification(Boolean fromNotification) {
    bundler.put("fromNotification", fromNotification);
    return this;
  }

  public TripNotificationsActivity$$IntentBuilder remoteNotificationId(String remoteNotificationId) {
    bundler.put("remoteNotificationId", remoteNotificationId);
    return this;
  }

  public TripNotificationsActivity$$IntentBuilder timelineItemId(String timelineItemId) {
    bundler.put("timelineItemId", timelineItemId);
    return this;
  }

  public TripNotificationsActivity$$IntentBuilder updateRemoteNotificationAsRead(Boolean updateRemoteNotificationAsRead) {
    bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead);
    return this;
  }

  public TripNotificationsActivity$$IntentBuilder updateTimelineItemAsRead(Boolean updateTimelineItemAsRead) {
    bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead);
    return this;
  }

  /**
   * Works on the one intent made in the constructor, so repeated calls return the same object with
   * the extras added again.
   */
  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
