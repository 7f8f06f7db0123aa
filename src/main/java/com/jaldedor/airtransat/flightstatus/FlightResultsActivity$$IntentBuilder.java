/*
 * Builds the Intent that opens the flight results screen. Extras are collected in a Bundler and
 * copied into the Intent only when build() runs. The step types fix the call order: flights()
 * comes first, then headerTitle(), and only the resulting AllSet offers the optional setters and
 * build(). This guarantees both extras that the extra injector requires have been set before an
 * Intent can be produced.
 */
package com.jaldedor.airtransat.flightstatus;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.f2prateek.dart.henson.Bundler;

public class FlightResultsActivity$$IntentBuilder {
  private Intent intent;
  /**
   * One bundler is shared by every step object, and all extras collect here until build().
   */
  private Bundler bundler = Bundler.create();

  public FlightResultsActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, FlightResultsActivity.class);
  }

  public FlightResultsActivity$$IntentBuilder.AfterSettingFlights flights(Parcelable flights) {
    bundler.put("flights", flights);
    return new AfterSettingFlights();
  }

  /**
   * The steps are inner, non-static classes, so each one writes into the enclosing builder's
   * bundler and intent rather than a copy.
   */
  public class AfterSettingFlights {
    public FlightResultsActivity$$IntentBuilder.AllSet headerTitle(String headerTitle) {
      bundler.put("headerTitle", headerTitle);
      return new AllSet();
    }
  }

  public class AllSet {
    /**
     * Each optional setter returns the same AllSet, so they can be chained in any order or
     * skipped.
     */
    public FlightResultsActivity$$IntentBuilder.AllSet departure(boolean departure) {
      bundler.put("departure", departure);
      return this;
    }

    public FlightResultsActivity$$IntentBuilder.AllSet headerIcon(int headerIcon) {
      bundler.put("headerIcon", headerIcon);
      return this;
    }

    public FlightResultsActivity$$IntentBuilder.AllSet fromNotification(Boolean fromNotification) {
      bundler.put("fromNotification", fromNotification);
      return this;
    }

    public FlightResultsActivity$$IntentBuilder.AllSet updateRemoteNotificationAsRead(Boolean updateRemoteNotificationAsRead) {
      bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead);
      return this;
    }

    public FlightResultsActivity$$IntentBuilder.AllSet timelineItemId(String timelineItemId) {
      bundler.put("timelineItemId", timelineItemId);
      return this;
    }

    public FlightResultsActivity$$IntentBuilder.AllSet updateTimelineItemAsRead(Boolean updateTimelineItemAsRead) {
      bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead);
      return this;
    }

    public FlightResultsActivity$$IntentBuilder.AllSet remoteNotificationId(String remoteNotificationId) {
      bundler.put("remoteNotificationId", remoteNotificationId);
      return this;
    }

    public Intent build() {
      // The same Intent instance is returned on every call, so calling build() twice hands back
      // the object already given out.
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
