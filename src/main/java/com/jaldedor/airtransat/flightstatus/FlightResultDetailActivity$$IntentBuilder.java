/*
 * Builds the Intent that opens FlightResultDetailActivity. Each setter stores one value in a
 * Bundler under a fixed key and returns the builder, so calls can be chained. build() then copies
 * the accumulated bundle into the Intent made by the constructor. The keys flight, flightNumber,
 * departure, departureDate and fromFollowedFlights are the ones the activity's own extra injector
 * reads. The last five keys are not read by that injector.
 */
package com.jaldedor.airtransat.flightstatus;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class FlightResultDetailActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler;

  public FlightResultDetailActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, FlightResultDetailActivity.class);
    bundler = Bundler.create();
  }

  /**
   * The activity unwraps this value with Parcels.unwrap and casts the result to Flight, so callers
   * must pass a Parcels-wrapped Flight.
   */
  public FlightResultDetailActivity$$IntentBuilder flight(android.os.Parcelable flight) {
    bundler.put("flight", flight);
    return this;
  }

  public FlightResultDetailActivity$$IntentBuilder flightNumber(int flightNumber) {
    bundler.put("flightNumber", flightNumber);
    return this;
  }

  public FlightResultDetailActivity$$IntentBuilder departure(boolean departure) {
    bundler.put("departure", departure);
    return this;
  }

  public FlightResultDetailActivity$$IntentBuilder departureDate(java.util.Date departureDate) {
    bundler.put("departureDate", departureDate);
    return this;
  }

  public FlightResultDetailActivity$$IntentBuilder fromFollowedFlights(
      boolean fromFollowedFlights) {
    bundler.put("fromFollowedFlights", fromFollowedFlights);
    return this;
  }

  public FlightResultDetailActivity$$IntentBuilder timelineItemId(String timelineItemId) {
    bundler.put("timelineItemId", timelineItemId);
    return this;
  }

  public FlightResultDetailActivity$$IntentBuilder remoteNotificationId(
      String remoteNotificationId) {
    bundler.put("remoteNotificationId", remoteNotificationId);
    return this;
  }

  /**
   * Takes a boxed Boolean, unlike departure and fromFollowedFlights, so callers may pass null
   * here.
   */
  public FlightResultDetailActivity$$IntentBuilder updateTimelineItemAsRead(
      Boolean updateTimelineItemAsRead) {
    bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead);
    return this;
  }

  public FlightResultDetailActivity$$IntentBuilder updateRemoteNotificationAsRead(
      Boolean updateRemoteNotificationAsRead) {
    bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead);
    return this;
  }

  public FlightResultDetailActivity$$IntentBuilder fromNotification(Boolean fromNotification) {
    bundler.put("fromNotification", fromNotification);
    return this;
  }

  /**
   * Every call puts the bundle into, and returns, the same Intent instance held by this builder.
   * Calling build again after more setters therefore also changes an Intent returned earlier.
   */
  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
