/*
 * Builds the launch Intent for FlightAirportsActivity in two steps. departure must be set first
 * and returns an AllSet, whose optional setters chain and whose build copies every gathered extra
 * into the Intent.
 */
package com.jaldedor.airtransat.flightstatus;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class FlightAirportsActivity$$IntentBuilder {
  /**
   * Shared by the outer builder and every AllSet, since AllSet is an inner class that writes to
   * this same bundle.
   */
  private Bundler bundler = Bundler.create();

  private Intent intent;

  public FlightAirportsActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, FlightAirportsActivity.class);
  }

  public FlightAirportsActivity$$IntentBuilder.AllSet departure(boolean departure) {
    bundler.put("departure", departure);

    // build is reachable only after departure is given, matching the extra that
    // FlightAirportsActivity$$ExtraInjector requires.
    return new FlightAirportsActivity$$IntentBuilder.AllSet();
  }

  public class AllSet {
    public FlightAirportsActivity$$IntentBuilder.AllSet fromNotification(Boolean fromNotification) {
      bundler.put("fromNotification", fromNotification);

      return this;
    }

    public FlightAirportsActivity$$IntentBuilder.AllSet remoteNotificationId(String remoteNotificationId) {
      bundler.put("remoteNotificationId", remoteNotificationId);

      return this;
    }

    public FlightAirportsActivity$$IntentBuilder.AllSet timelineItemId(String timelineItemId) {
      bundler.put("timelineItemId", timelineItemId);

      return this;
    }

    public FlightAirportsActivity$$IntentBuilder.AllSet updateRemoteNotificationAsRead(Boolean updateRemoteNotificationAsRead) {
      bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead);

      return this;
    }

    public FlightAirportsActivity$$IntentBuilder.AllSet updateTimelineItemAsRead(Boolean updateTimelineItemAsRead) {
      bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead);

      return this;
    }

    public Intent build() {
      // Calling build again puts the bundle's extras into the same Intent object and returns that
      // object again.
      intent.putExtras(bundler.get());

      return intent;
    }
  }
}
