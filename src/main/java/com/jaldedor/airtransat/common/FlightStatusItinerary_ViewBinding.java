/*
 * Binds and releases the eleven child-view fields of a FlightStatusItinerary. The constructor
 * looks up each view by id in a source view and stores it on the target, and unbind sets all of
 * them back to null. The target reference is kept only until unbind, which may run just once.
 */
package com.jaldedor.airtransat.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class FlightStatusItinerary_ViewBinding implements Unbinder {
  private FlightStatusItinerary target;

  public FlightStatusItinerary_ViewBinding(FlightStatusItinerary target) {
    // The single-argument form uses the itinerary view itself as the tree to search.
    this(target, target);
  }

  public FlightStatusItinerary_ViewBinding(FlightStatusItinerary target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error message.
    target.departureAirportCode = Utils.findRequiredViewAsType(source, R.id.flight_status_itinerary_departure_airport_code, "field 'departureAirportCode'", TextView.class);
    target.departureCity = Utils.findRequiredViewAsType(source, R.id.flight_status_itinerary_departure_city, "field 'departureCity'", TextView.class);
    target.arrivalAirportCode = Utils.findRequiredViewAsType(source, R.id.flight_status_itinerary_arrival_airport_code, "field 'arrivalAirportCode'", TextView.class);
    target.arrivalCity = Utils.findRequiredViewAsType(source, R.id.flight_status_itinerary_arrival_city, "field 'arrivalCity'", TextView.class);
    target.arrivalTime = Utils.findRequiredViewAsType(source, R.id.flight_status_itinerary_arrival_time, "field 'arrivalTime'", TextView.class);
    target.departureTime = Utils.findRequiredViewAsType(source, R.id.flight_status_itinerary_departure_time, "field 'departureTime'", TextView.class);
    target.durationTime = Utils.findRequiredViewAsType(source, R.id.flight_status_itinerary_duration, "field 'durationTime'", TextView.class);
    target.itineraryIcon = Utils.findRequiredViewAsType(source, R.id.flight_status_itinerary_icn, "field 'itineraryIcon'", TextView.class);
    target.llDepartureSection = Utils.findRequiredViewAsType(source, R.id.departure_section, "field 'llDepartureSection'", LinearLayout.class);
    target.llArrivalSection = Utils.findRequiredViewAsType(source, R.id.arrival_section, "field 'llArrivalSection'", LinearLayout.class);
    target.flightResultArrivalOffset = Utils.findRequiredViewAsType(source, R.id.flight_result_arrival_offset, "field 'flightResultArrivalOffset'", TextView.class);
  }

  @Override
  public void unbind() {
    FlightStatusItinerary target = this.target;
    // A second call finds the target already null and throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first releases this binding's hold on the view before its fields are
    // set to null.
    this.target = null;

    target.departureAirportCode = null;
    target.departureCity = null;
    target.arrivalAirportCode = null;
    target.arrivalCity = null;
    target.arrivalTime = null;
    target.departureTime = null;
    target.durationTime = null;
    target.itineraryIcon = null;
    target.llDepartureSection = null;
    target.llArrivalSection = null;
    target.flightResultArrivalOffset = null;
  }
}
