/*
 * Builds the Intent that starts TimelineArchivedItemsActivity. Extras are held in a Bundler and
 * copied into the intent only when build() is called. The trip data must be given first:
 * tripViewData returns an AllSet, and only AllSet offers the optional extras and build(), so an
 * intent cannot be built without it. AllSet is an inner class and writes into the same bundler and
 * intent as its outer builder.
 */
package com.jaldedor.airtransat.trips;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;

public class TimelineArchivedItemsActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public TimelineArchivedItemsActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, TimelineArchivedItemsActivity.class);
  }

  public TimelineArchivedItemsActivity$$IntentBuilder.AllSet tripViewData(
      TripViewData tripViewData) {
    bundler.put("tripViewData", tripViewData);
    return new AllSet();
  }

  /**
   * Each optional setter returns this, so the extras can be chained in any order before build().
   */
  public class AllSet {
    public TimelineArchivedItemsActivity$$IntentBuilder.AllSet fromNotification(
        Boolean fromNotification) {
      bundler.put("fromNotification", fromNotification);
      return this;
    }

    public TimelineArchivedItemsActivity$$IntentBuilder.AllSet remoteNotificationId(
        String remoteNotificationId) {
      bundler.put("remoteNotificationId", remoteNotificationId);
      return this;
    }

    public TimelineArchivedItemsActivity$$IntentBuilder.AllSet timelineItemId(
        String timelineItemId) {
      bundler.put("timelineItemId", timelineItemId);
      return this;
    }

    public TimelineArchivedItemsActivity$$IntentBuilder.AllSet updateRemoteNotificationAsRead(
        Boolean updateRemoteNotificationAsRead) {
      bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead);
      return this;
    }

    public TimelineArchivedItemsActivity$$IntentBuilder.AllSet updateTimelineItemAsRead(
        Boolean updateTimelineItemAsRead) {
      bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead);
      return this;
    }

    /**
     * Calling build() again adds the extras to the same Intent instance and returns that same
     * object.
     */
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
