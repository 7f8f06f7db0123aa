/*
 * Wraps the header layout for the flight status screen and gives typed access to its two text
 * labels, the flight number input, the followed-flights label and section, and the search button.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each child by
 * id in a fixed order and stops at the first one it cannot find. An instance exists only when all
 * six views were found, so its fields are never null.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralanor.coffeeshop.view.LoadingButton;
import com.jaldedor.airtransat.R;

public final class ItemFlightStatusHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flightStatusArrival;

  @NonNull
  public final TextView flightStatusDepartures;

  @NonNull
  public final EditText flightStatusFlightNumber;

  @NonNull
  public final TextView flightStatusFollowedFlights;

  @NonNull
  public final LinearLayout flightStatusFollowedFlightsSection;

  @NonNull
  public final LoadingButton flightStatusSearch;

  /**
   * Private so that bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ItemFlightStatusHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flightStatusArrival, @NonNull TextView flightStatusDepartures,
      @NonNull EditText flightStatusFlightNumber, @NonNull TextView flightStatusFollowedFlights,
      @NonNull LinearLayout flightStatusFollowedFlightsSection,
      @NonNull LoadingButton flightStatusSearch) {
    this.rootView = rootView;
    this.flightStatusArrival = flightStatusArrival;
    this.flightStatusDepartures = flightStatusDepartures;
    this.flightStatusFlightNumber = flightStatusFlightNumber;
    this.flightStatusFollowedFlights = flightStatusFollowedFlights;
    this.flightStatusFollowedFlightsSection = flightStatusFollowedFlightsSection;
    this.flightStatusSearch = flightStatusSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightStatusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightStatusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and then calling addView separately keeps the parent's layout params
    // while deferring attachment; if attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_flight_status_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightStatusHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw below can report whichever id failed last.
    int id;
    // Any break leaves this block, skips the return, and lands on the throw.
    missingId: {
      id = R.id.flight_status_arrival;
      TextView flightStatusArrival = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusArrival == null) {
        break missingId;
      }

      id = R.id.flight_status_departures;
      TextView flightStatusDepartures = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusDepartures == null) {
        break missingId;
      }

      id = R.id.flight_status_flight_number;
      EditText flightStatusFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusFlightNumber == null) {
        break missingId;
      }

      id = R.id.flight_status_followed_flights;
      TextView flightStatusFollowedFlights = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusFollowedFlights == null) {
        break missingId;
      }

      id = R.id.flight_status_followed_flights_section;
      LinearLayout flightStatusFollowedFlightsSection = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusFollowedFlightsSection == null) {
        break missingId;
      }

      id = R.id.flight_status_search;
      LoadingButton flightStatusSearch = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusSearch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemFlightStatusHeaderBinding((LinearLayout) rootView, flightStatusArrival,
          flightStatusDepartures, flightStatusFlightNumber, flightStatusFollowedFlights,
          flightStatusFollowedFlightsSection, flightStatusSearch);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view, for example its id/flight_status_search entry.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
