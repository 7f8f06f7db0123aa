/*
 * Builds the Intent that opens TripErrorActivity. Extras gather in a Bundler and reach the intent
 * only in build. The error message setter is the only way to reach AllSet, so build cannot be
 * called without that message; the other setters are optional and chain on AllSet.
 */
package com.jaldedor.airtransat.trips;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class TripErrorActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public TripErrorActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, TripErrorActivity.class);
  }

  public TripErrorActivity$$IntentBuilder.AllSet errorMessage(java.lang.String errorMessage) {
      bundler.put("errorMessage", errorMessage);
      // Each call makes a new AllSet, but every AllSet shares this builder's single intent and
      // bundler.
      return new AllSet();
  }

  /**
   * The step after the error message is given: it holds the optional extras and build.
   */
  public class AllSet {
    public Intent build() {
      // A second call puts the same extras on again and returns the same Intent object.
      intent.putExtras(bundler.get());
      return intent;
    }

    public TripErrorActivity$$IntentBuilder.AllSet fromNotification(Boolean fromNotification) {
        bundler.put("fromNotification", fromNotification);
        return this;
    }

    public TripErrorActivity$$IntentBuilder.AllSet remoteNotificationId(String remoteNotificationId) {
        bundler.put("remoteNotificationId", remoteNotificationId);
        return this;
    }

    public TripErrorActivity$$IntentBuilder.AllSet timelineItemId(String timelineItemId) {
        bundler.put("timelineItemId", timelineItemId);
        return this;
    }

    public TripErrorActivity$$IntentBuilder.AllSet updateRemoteNotificationAsRead(Boolean updateRemoteNotificationAsRead) {
        bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead);
        return this;
    }

    public TripErrorActivity$$IntentBuilder.AllSet updateTimelineItemAsRead(Boolean updateTimelineItemAsRead) {
        bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead);
        return this;
    }

  }
}
