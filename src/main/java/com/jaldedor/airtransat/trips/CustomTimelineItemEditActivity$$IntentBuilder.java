/*
 * Builds the Intent that opens the edit screen and makes callers go through the steps in order:
 * item data, then trip data, then optional flags and ids, then build. Every step writes into one
 * Bundler owned by the outer builder. The inner stage classes only fix that order, and build
 * copies the collected values into the Intent as extras.
 */
package com.jaldedor.airtransat.trips;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemCustomViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;

public class CustomTimelineItemEditActivity$$IntentBuilder {
  private Intent intent;

  /**
   * Shared by all stages. Its keys, such as "timelineItemViewData" and "tripViewData", must match
   * the keys the extra injector reads.
   */
  private Bundler bundler = Bundler.create();

  public CustomTimelineItemEditActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, CustomTimelineItemEditActivity.class);
  }

  public AfterSettingTimelineItemViewData timelineItemViewData(
      TimelineItemCustomViewData timelineItemViewData) {
    bundler.put("timelineItemViewData", timelineItemViewData);
    return new AfterSettingTimelineItemViewData();
  }

  /**
   * Reached only after both required values are set. Each setter returns this, so optional values
   * can be chained in any order.
   */
  public class AllSet {
    public AllSet updateTimelineItemAsRead(Boolean updateTimelineItemAsRead) {
      bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead);
      return this;
    }

    public AllSet updateRemoteNotificationAsRead(Boolean updateRemoteNotificationAsRead) {
      bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead);
      return this;
    }

    public AllSet fromNotification(Boolean fromNotification) {
      bundler.put("fromNotification", fromNotification);
      return this;
    }

    public AllSet timelineItemId(String timelineItemId) {
      bundler.put("timelineItemId", timelineItemId);
      return this;
    }

    public AllSet remoteNotificationId(String remoteNotificationId) {
      bundler.put("remoteNotificationId", remoteNotificationId);
      return this;
    }

    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }

  public class AfterSettingTimelineItemViewData {
    public AllSet tripViewData(TripViewData tripViewData) {
      bundler.put("tripViewData", tripViewData);
      return new AllSet();
    }
  }
}
