/*
 * Gives typed access to every view in a flight-result row: a LinearLayout root with a header,
 * matching departure and arrival sections, duration and status text, and a PercentFrameLayout
 * wrapper. inflate inflates the row detached from the parent, attaches it only on request and
 * hands the root to bind. bind resolves twenty-five children by id in a fixed order. It calls the
 * private constructor only when all of them exist, so every field of a returned binding is
 * non-null and final. A missing child aborts the whole bind with a NullPointerException naming
 * that id.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ItemFlightResultBinding implements ViewBinding {
  /**
   * Backing value for getRoot. It is always the view bind received, after the LinearLayout cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Departure and arrival each have a section layout, a timebox layout and six text views: airport
   * code, airport name, city, country, offset and time. The field names match, so code that fills
   * one side can mirror the other.
   */
  @NonNull
  public final LinearLayout arrivalSection;

  @NonNull
  public final LinearLayout departureSection;

  /**
   * All children, however deeply nested, are found by id from the root. The order of these fields
   * therefore says nothing about where each view sits in the row.
   */
  @NonNull
  public final LinearLayout flightHeader;

  @NonNull
  public final TextView flightOperatedBy;

  @NonNull
  public final TextView flightResultArrivalAirportCode;

  @NonNull
  public final TextView flightResultArrivalAirportName;

  @NonNull
  public final TextView flightResultArrivalCity;

  @NonNull
  public final TextView flightResultArrivalCountry;

  @NonNull
  public final TextView flightResultArrivalOffset;

  @NonNull
  public final TextView flightResultArrivalTime;

  /**
   * Timebox fields are LinearLayouts, while time and offset fields are TextViews. bind requires
   * both kinds, so removing a timebox from the layout breaks bind even if the text views remain.
   */
  @NonNull
  public final LinearLayout flightResultArrivalTimebox;

  @NonNull
  public final TextView flightResultContactUs;

  @NonNull
  public final TextView flightResultDepartureAirportCode;

  @NonNull
  public final TextView flightResultDepartureAirportName;

  @NonNull
  public final TextView flightResultDepartureCity;

  @NonNull
  public final TextView flightResultDepartureCountry;

  @NonNull
  public final TextView flightResultDepartureOffset;

  @NonNull
  public final TextView flightResultDepartureTime;

  @NonNull
  public final LinearLayout flightResultDepartureTimebox;

  @NonNull
  public final TextView flightResultDuration;

  @NonNull
  public final LinearLayout flightResultDurationBox;

  @NonNull
  public final TextView flightResultFlightNumber;

  @NonNull
  public final TextView flightResultFlightStatus;

  @NonNull
  public final TextView flightResultStopsIcn;

  /**
   * Declared as the androidx PercentFrameLayout. The layout's flight_result_wrapper view must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final PercentFrameLayout flightResultWrapper;

  /**
   * This is not a child. bind fills it with the same LinearLayout as rootView, so root and
   * getRoot() return one object.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Private, so bind is the only way to create a binding, which keeps the every-child-present
   * guarantee. Arguments follow field order and are stored as received.
   */
  private ItemFlightResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout arrivalSection, @NonNull LinearLayout departureSection,
      @NonNull LinearLayout flightHeader, @NonNull TextView flightOperatedBy,
      @NonNull TextView flightResultArrivalAirportCode,
      @NonNull TextView flightResultArrivalAirportName, @NonNull TextView flightResultArrivalCity,
      @NonNull TextView flightResultArrivalCountry, @NonNull TextView flightResultArrivalOffset,
      @NonNull TextView flightResultArrivalTime,
      @NonNull LinearLayout flightResultArrivalTimebox, @NonNull TextView flightResultContactUs,
      @NonNull TextView flightResultDepartureAirportCode,
      @NonNull TextView flightResultDepartureAirportName,
      @NonNull TextView flightResultDepartureCity, @NonNull TextView flightResultDepartureCountry,
      @NonNull TextView flightResultDepartureOffset,
      @NonNull TextView flightResultDepartureTime, @NonNull LinearLayout flightResultDepartureTimebox,
      @NonNull TextView flightResultDuration, @NonNull LinearLayout flightResultDurationBox,
      @NonNull TextView flightResultFlightNumber, @NonNull TextView flightResultFlightStatus,
      @NonNull TextView flightResultStopsIcn, @NonNull PercentFrameLayout flightResultWrapper,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.arrivalSection = arrivalSection;
    this.departureSection = departureSection;
    this.flightHeader = flightHeader;
    this.flightOperatedBy = flightOperatedBy;
    this.flightResultArrivalAirportCode = flightResultArrivalAirportCode;
    this.flightResultArrivalAirportName = flightResultArrivalAirportName;
    this.flightResultArrivalCity = flightResultArrivalCity;
    this.flightResultArrivalCountry = flightResultArrivalCountry;
    this.flightResultArrivalOffset = flightResultArrivalOffset;
    this.flightResultArrivalTime = flightResultArrivalTime;
    this.flightResultArrivalTimebox = flightResultArrivalTimebox;
    this.flightResultContactUs = flightResultContactUs;
    this.flightResultDepartureAirportCode = flightResultDepartureAirportCode;
    this.flightResultDepartureAirportName = flightResultDepartureAirportName;
    this.flightResultDepartureCity = flightResultDepartureCity;
    this.flightResultDepartureCountry = flightResultDepartureCountry;
    this.flightResultDepartureOffset = flightResultDepartureOffset;
    this.flightResultDepartureTime = flightResultDepartureTime;
    this.flightResultDepartureTimebox = flightResultDepartureTimebox;
    this.flightResultDuration = flightResultDuration;
    this.flightResultDurationBox = flightResultDurationBox;
    this.flightResultFlightNumber = flightResultFlightNumber;
    this.flightResultFlightStatus = flightResultFlightStatus;
    this.flightResultStopsIcn = flightResultStopsIcn;
    this.flightResultWrapper = flightResultWrapper;
    this.root = root;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the row
    // itself rather than the parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_flight_result, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // In this labelled block, each failed lookup jumps past the return straight to the exception
    // code below, so no partly filled binding is ever created.
    missingId: {
      // Order matters only for the error message. If both flight_header and flight_result_duration
      // are absent, the exception names flight_header because it is checked first.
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

      id = R.id.flight_header;
      LinearLayout flightHeader = ViewBindings.findChildViewById(rootView, id);
      if (flightHeader == null) {
        break missingId;
      }

      id = R.id.flight_operated_by;
      TextView flightOperatedBy = ViewBindings.findChildViewById(rootView, id);
      if (flightOperatedBy == null) {
        break missingId;
      }

      id = R.id.flight_result_arrival_airport_code;
      TextView flightResultArrivalAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (flightResultArrivalAirportCode == null) {
        break missingId;
      }

      id = R.id.flight_result_arrival_airport_name;
      TextView flightResultArrivalAirportName = ViewBindings.findChildViewById(rootView, id);
      if (flightResultArrivalAirportName == null) {
        break missingId;
      }

      id = R.id.flight_result_arrival_city;
      TextView flightResultArrivalCity = ViewBindings.findChildViewById(rootView, id);
      if (flightResultArrivalCity == null) {
        break missingId;
      }

      id = R.id.flight_result_arrival_country;
      TextView flightResultArrivalCountry = ViewBindings.findChildViewById(rootView, id);
      if (flightResultArrivalCountry == null) {
        break missingId;
      }

      id = R.id.flight_result_arrival_offset;
      TextView flightResultArrivalOffset = ViewBindings.findChildViewById(rootView, id);
      if (flightResultArrivalOffset == null) {
        break missingId;
      }

      id = R.id.flight_result_arrival_time;
      TextView flightResultArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (flightResultArrivalTime == null) {
        break missingId;
      }

      id = R.id.flight_result_arrival_timebox;
      LinearLayout flightResultArrivalTimebox = ViewBindings.findChildViewById(rootView, id);
      if (flightResultArrivalTimebox == null) {
        break missingId;
      }

      id = R.id.flight_result_contact_us;
      TextView flightResultContactUs = ViewBindings.findChildViewById(rootView, id);
      if (flightResultContactUs == null) {
        break missingId;
      }

      id = R.id.flight_result_departure_airport_code;
      TextView flightResultDepartureAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDepartureAirportCode == null) {
        break missingId;
      }

      id = R.id.flight_result_departure_airport_name;
      TextView flightResultDepartureAirportName = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDepartureAirportName == null) {
        break missingId;
      }

      id = R.id.flight_result_departure_city;
      TextView flightResultDepartureCity = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDepartureCity == null) {
        break missingId;
      }

      id = R.id.flight_result_departure_country;
      TextView flightResultDepartureCountry = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDepartureCountry == null) {
        break missingId;
      }

      id = R.id.flight_result_departure_offset;
      TextView flightResultDepartureOffset = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDepartureOffset == null) {
        break missingId;
      }

      id = R.id.flight_result_departure_time;
      TextView flightResultDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDepartureTime == null) {
        break missingId;
      }

      id = R.id.flight_result_departure_timebox;
      LinearLayout flightResultDepartureTimebox = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDepartureTimebox == null) {
        break missingId;
      }

      id = R.id.flight_result_duration;
      TextView flightResultDuration = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDuration == null) {
        break missingId;
      }

      id = R.id.flight_result_duration_box;
      LinearLayout flightResultDurationBox = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDurationBox == null) {
        break missingId;
      }

      id = R.id.flight_result_flight_number;
      TextView flightResultFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightResultFlightNumber == null) {
        break missingId;
      }

      id = R.id.flight_result_flight_status;
      TextView flightResultFlightStatus = ViewBindings.findChildViewById(rootView, id);
      if (flightResultFlightStatus == null) {
        break missingId;
      }

      id = R.id.flight_result_stops_icn;
      TextView flightResultStopsIcn = ViewBindings.findChildViewById(rootView, id);
      if (flightResultStopsIcn == null) {
        break missingId;
      }

      id = R.id.flight_result_wrapper;
      // findChildViewById's result is cast to the variable's type. A view with this id but a
      // different class therefore throws ClassCastException here instead of breaking out.
      PercentFrameLayout flightResultWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flightResultWrapper == null) {
        break missingId;
      }

      // No lookup is done for the root; it is cast directly. A root that is not a LinearLayout
      // throws ClassCastException even after all twenty-five children were found.
      LinearLayout root = (LinearLayout) rootView;

      // rootView is cast again for the first argument. Both casts yield the same object, which is
      // stored as both rootView and root.
      return new ItemFlightResultBinding((LinearLayout) rootView, arrivalSection,
          departureSection, flightHeader, flightOperatedBy, flightResultArrivalAirportCode,
          flightResultArrivalAirportName, flightResultArrivalCity, flightResultArrivalCountry,
          flightResultArrivalOffset, flightResultArrivalTime, flightResultArrivalTimebox,
          flightResultContactUs, flightResultDepartureAirportCode, flightResultDepartureAirportName,
          flightResultDepartureCity, flightResultDepartureCountry, flightResultDepartureOffset,
          flightResultDepartureTime, flightResultDepartureTimebox, flightResultDuration,
          flightResultDurationBox, flightResultFlightNumber, flightResultFlightStatus,
          flightResultStopsIcn, flightResultWrapper, root);
    }
    // Runs only after a break. id holds the last lookup id assigned, and getResourceName expands
    // it into the full package, type and entry name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than an inflation error, so callers
    // handling layout problems must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
