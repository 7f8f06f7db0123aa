/*
 * Assembles an Intent that opens DestinationsActivity, with optional extras set through chained
 * calls. Each setter puts its value into one Bundler under a fixed string key and returns the same
 * builder, and build() copies those entries onto the intent made in the constructor.
 */
package com.jaldedor.airtransat.destinations;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class DestinationsActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public DestinationsActivity$$IntentBuilder(Context context) {
    this.intent = new Intent(context, DestinationsActivity.class);
  }

  public DestinationsActivity$$IntentBuilder fromNotification(Boolean fromNotification) {
    this.bundler.put("fromNotification", fromNotification);
    return this;
  }

  public DestinationsActivity$$IntentBuilder remoteNotificationId(String remoteNotificationId) {
    this.bundler.put("remoteNotificationId", remoteNotificationId);
    return this;
  }

  public DestinationsActivity$$IntentBuilder timelineItemId(String timelineItemId) {
    this.bundler.put("timelineItemId", timelineItemId);
    return this;
  }

  public DestinationsActivity$$IntentBuilder updateRemoteNotificationAsRead(Boolean updateRemoteNotificationAsRead) {
    this.bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead);
    return this;
  }

  public DestinationsActivity$$IntentBuilder updateTimelineItemAsRead(Boolean updateTimelineItemAsRead) {
    this.bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead);
    return this;
  }

  /**
   * Extras reach the intent only here; every call returns the same Intent instance, with values
   * set since the last call added or overwritten under their keys.
   */
  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
