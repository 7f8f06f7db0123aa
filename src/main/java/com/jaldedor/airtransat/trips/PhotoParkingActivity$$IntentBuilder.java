/*
 * Builds the Intent that opens PhotoParkingActivity as a staged chain. The constructor targets the
 * activity, timelineItemParkingViewData must be set first, then tripViewData, and only the
 * resulting AllSet stage offers the optional extras and build. Every stage is an inner class
 * writing into the one shared bundler and intent, so all keys set along the chain land in the same
 * Intent.
 */
package com.jaldedor.airtransat.trips;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemParkingViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;

public class PhotoParkingActivity$$IntentBuilder {
  private Intent intent;

  /**
   * Collects extras until build copies them into the intent.
   */
  private Bundler bundler = Bundler.create();

  public PhotoParkingActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PhotoParkingActivity.class);
  }

  public PhotoParkingActivity$$IntentBuilder.AfterSettingTimelineItemParkingViewData timelineItemParkingViewData(TimelineItemParkingViewData timelineItemParkingViewData) {
    bundler.put("timelineItemParkingViewData", timelineItemParkingViewData);
    return new PhotoParkingActivity$$IntentBuilder.AfterSettingTimelineItemParkingViewData();
  }

  public class AfterSettingTimelineItemParkingViewData {
    /**
     * AllSet can only be reached after both required extras are set, which matches the two keys
     * the extra injector refuses to run without.
     */
    public PhotoParkingActivity$$IntentBuilder.AllSet tripViewData(TripViewData tripViewData) {
      bundler.put("tripViewData", tripViewData);
      return new PhotoParkingActivity$$IntentBuilder.AllSet();
    }
  }

  public class AllSet {
    public PhotoParkingActivity$$IntentBuilder.AllSet fromNotification(Boolean fromNotification) {
      bundler.put("fromNotification", fromNotification);
      return this;
    }

    public PhotoParkingActivity$$IntentBuilder.AllSet remoteNotificationId(String remoteNotificationId) {
      bundler.put("remoteNotificationId", remoteNotificationId);
      return this;
    }

    public PhotoParkingActivity$$IntentBuilder.AllSet timelineItemId(String timelineItemId) {
      bundler.put("timelineItemId", timelineItemId);
      return this;
    }

    public PhotoParkingActivity$$IntentBuilder.AllSet updateRemoteNotificationAsRead(Boolean updateRemoteNotificationAsRead) {
      bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead);
      return this;
    }

    public PhotoParkingActivity$$IntentBuilder.AllSet updateTimelineItemAsRead(Boolean updateTimelineItemAsRead) {
      bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead);
      return this;
    }

    /**
     * Copies every collected extra into the intent and returns that same Intent object on each
     * call.
     */
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
