/*
 * Exposes the twelve views of a flight itinerary layout (departure and arrival sections, times,
 * cities, airport codes, duration, offset and an icon text) as final fields. Unlike a standalone
 * layout, inflate adds the layout's content straight into the caller's container and then binds
 * against that container. As a result, the binding's root is the parent the caller supplied, not a
 * view created from the layout. bind resolves every id in a fixed order and throws on the first
 * one absent, so an instance always carries all twelve views.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ViewFlightStatusItineraryBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent container, so
   * code using getRoot must not assume it came from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout arrivalSection;

  @NonNull
  public final LinearLayout departureSection;

  @NonNull
  public final TextView flightResultArrivalOffset;

  @NonNull
  public final LinearLayout flightResultArrivalTimebox;

  @NonNull
  public final TextView flightStatusItineraryArrivalAirportCode;

  @NonNull
  public final TextView flightStatusItineraryArrivalCity;

  @NonNull
  public final TextView flightStatusItineraryArrivalTime;

  @NonNull
  public final TextView flightStatusItineraryDepartureAirportCode;

  @NonNull
  public final TextView flightStatusItineraryDepartureCity;

  @NonNull
  public final TextView flightStatusItineraryDepartureTime;

  @NonNull
  public final TextView flightStatusItineraryDuration;

  @NonNull
  public final TextView flightStatusItineraryIcn;

  /**
   * Only reachable from bind, after every lookup has succeeded, which is what keeps each public
   * field non-null.
   */
  private ViewFlightStatusItineraryBinding(@NonNull View rootView,
      @NonNull LinearLayout arrivalSection, @NonNull LinearLayout departureSection,
      @NonNull TextView flightResultArrivalOffset,
      @NonNull LinearLayout flightResultArrivalTimebox,
      @NonNull TextView flightStatusItineraryArrivalAirportCode,
      @NonNull TextView flightStatusItineraryArrivalCity,
      @NonNull TextView flightStatusItineraryArrivalTime,
      @NonNull TextView flightStatusItineraryDepartureAirportCode,
      @NonNull TextView flightStatusItineraryDepartureCity,
      @NonNull TextView flightStatusItineraryDepartureTime,
      @NonNull TextView flightStatusItineraryDuration, @NonNull TextView flightStatusItineraryIcn) {
    this.rootView = rootView;
    this.arrivalSection = arrivalSection;
    this.departureSection = departureSection;
    this.flightResultArrivalOffset = flightResultArrivalOffset;
    this.flightResultArrivalTimebox = flightResultArrivalTimebox;
    this.flightStatusItineraryArrivalAirportCode = flightStatusItineraryArrivalAirportCode;
    this.flightStatusItineraryArrivalCity = flightStatusItineraryArrivalCity;
    this.flightStatusItineraryArrivalTime = flightStatusItineraryArrivalTime;
    this.flightStatusItineraryDepartureAirportCode = flightStatusItineraryDepartureAirportCode;
    this.flightStatusItineraryDepartureCity = flightStatusItineraryDepartureCity;
    this.flightStatusItineraryDepartureTime = flightStatusItineraryDepartureTime;
    this.flightStatusItineraryDuration = flightStatusItineraryDuration;
    this.flightStatusItineraryIcn = flightStatusItineraryIcn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightStatusItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime; this check fails fast with a message
    // naming the argument before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent without an attach flag makes the inflater attach the inflated
    // content to parent, so the views land directly inside the caller's container and the returned
    // view is ignored.
    inflater.inflate(R.layout.view_flight_status_itinerary, parent);
    // Binding against parent rather than an inflated root is what lets the child lookups find the
    // views just added; if parent already held views with the same ids, the search may return
    // those instead.
    return bind(parent);
  }

  @NonNull
  public static ViewFlightStatusItineraryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first miss, so when several views are absent
    // only the earliest one in this sequence is reported.
    missingId: {
      // The two section containers come first; the text views below are searched from rootView,
      // not from within these sections, so their nesting in the layout does not matter here.
      id = R.id.arrival_section;
      LinearLayout arrivalSection = ViewBindings.findChildViewById(rootView, id);
      if (arrivalSection == null) {
        break missingId;
      }

      id = R.id.departure_section;
      LinearLayout departureSection = ViewBindings.findChildViewById(rootView, id);
      if (departureSection == null) {
        break missingId;
      }

      id = R.id.flight_result_arrival_offset;
      TextView flightResultArrivalOffset = ViewBindings.findChildViewById(rootView, id);
      if (flightResultArrivalOffset == null) {
        break missingId;
      }

      id = R.id.flight_result_arrival_timebox;
      LinearLayout flightResultArrivalTimebox = ViewBindings.findChildViewById(rootView, id);
      if (flightResultArrivalTimebox == null) {
        break missingId;
      }

      id = R.id.flight_status_itinerary_arrival_airport_code;
      TextView flightStatusItineraryArrivalAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusItineraryArrivalAirportCode == null) {
        break missingId;
      }

      id = R.id.flight_status_itinerary_arrival_city;
      TextView flightStatusItineraryArrivalCity = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusItineraryArrivalCity == null) {
        break missingId;
      }

      id = R.id.flight_status_itinerary_arrival_time;
      TextView flightStatusItineraryArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusItineraryArrivalTime == null) {
        break missingId;
      }

      id = R.id.flight_status_itinerary_departure_airport_code;
      TextView flightStatusItineraryDepartureAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusItineraryDepartureAirportCode == null) {
        break missingId;
      }

      id = R.id.flight_status_itinerary_departure_city;
      TextView flightStatusItineraryDepartureCity = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusItineraryDepartureCity == null) {
        break missingId;
      }

      id = R.id.flight_status_itinerary_departure_time;
      TextView flightStatusItineraryDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusItineraryDepartureTime == null) {
        break missingId;
      }

      id = R.id.flight_status_itinerary_duration;
      TextView flightStatusItineraryDuration = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusItineraryDuration == null) {
        break missingId;
      }

      id = R.id.flight_status_itinerary_icn;
      TextView flightStatusItineraryIcn = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusItineraryIcn == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; several are TextViews, so
      // swapping two would compile but wire the wrong views to the wrong fields.
      return new ViewFlightStatusItineraryBinding(rootView, arrivalSection, departureSection,
          flightResultArrivalOffset, flightResultArrivalTimebox, flightStatusItineraryArrivalAirportCode, flightStatusItineraryArrivalCity,
          flightStatusItineraryArrivalTime, flightStatusItineraryDepartureAirportCode, flightStatusItineraryDepartureCity,
          flightStatusItineraryDepartureTime, flightStatusItineraryDuration, flightStatusItineraryIcn);
    }
    // Only reached via a break, with id still set to the failed lookup; the resource name makes
    // the exception identify which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
