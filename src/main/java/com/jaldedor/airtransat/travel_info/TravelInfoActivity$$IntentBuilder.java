/*
 * Builds an Intent that opens TravelInfoActivity, gathering optional extras through chained
 * setters into a Bundler and copying them onto the Intent only when build is called. Each setter
 * stores its value under a string key equal to its parameter name and returns the builder so calls
 * can be chained. A value set after build reaches the Intent only if build runs again.
 */
package com.jaldedor.airtransat.travel_info;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class TravelInfoActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public TravelInfoActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, TravelInfoActivity.class);
  }

  public TravelInfoActivity$$IntentBuilder fromNotification(Boolean fromNotification) {
    bundler.put("fromNotification", fromNotification);
    return this;
  }

  public TravelInfoActivity$$IntentBuilder remoteNotificationId(String remoteNotificationId) {
    bundler.put("remoteNotificationId", remoteNotificationId);
    return this;
  }

  public TravelInfoActivity$$IntentBuilder timelineItemId(String timelineItemId) {
    bundler.put("timelineItemId", timelineItemId);
    return this;
  }

  public TravelInfoActivity$$IntentBuilder updateRemoteNotificationAsRead(
      Boolean updateRemoteNotificationAsRead) {
    bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead);
    return this;
  }

  public TravelInfoActivity$$IntentBuilder updateTimelineItemAsRead(
      Boolean updateTimelineItemAsRead) {
    bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead);
    return this;
  }

  /**
   * putExtras merges the bundle into the existing Intent, so a repeated build call overwrites keys
   * already present with their current values.
   */
  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
