/*
 * Gives typed access to the views of the activity_flight_status layout: a flight-number field,
 * arrival and departure texts, a followed-flights section with its list, a LoadingButton for
 * search, and the toolbar with its container. inflate creates the tree from the layout resource
 * and delegates to bind, which checks nine views by id in field order and then calls the private
 * constructor with them and the cast root. Any missing view aborts bind with a
 * NullPointerException naming that view, so callers receive a complete binding or an exception.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dralanor.coffeeshop.view.LoadingButton;
import com.jaldedor.airtransat.R;

public final class ActivityFlightStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the public root field refers to the same
   * LinearLayout.
   */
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
  public final RecyclerView flightStatusFollowedFlightsList;

  @NonNull
  public final LinearLayout flightStatusFollowedFlightsSection;

  /**
   * Typed as LoadingButton, so a view of another class at flight_status_search fails the
   * assignment in bind with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LoadingButton flightStatusSearch;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  private ActivityFlightStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flightStatusArrival, @NonNull TextView flightStatusDepartures,
      @NonNull EditText flightStatusFlightNumber, @NonNull TextView flightStatusFollowedFlights,
      @NonNull RecyclerView flightStatusFollowedFlightsList,
      @NonNull LinearLayout flightStatusFollowedFlightsSection,
      @NonNull LoadingButton flightStatusSearch, @NonNull LinearLayout root,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.flightStatusArrival = flightStatusArrival;
    this.flightStatusDepartures = flightStatusDepartures;
    this.flightStatusFlightNumber = flightStatusFlightNumber;
    this.flightStatusFollowedFlights = flightStatusFollowedFlights;
    this.flightStatusFollowedFlightsList = flightStatusFollowedFlightsList;
    this.flightStatusFollowedFlightsSection = flightStatusFollowedFlightsSection;
    this.flightStatusSearch = flightStatusSearch;
    this.root = root;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form: no parent and no attachment, so the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flight_status, parent, false);
    // The view is attached before bind checks it, so a missing required view throws after parent
    // already holds the new tree; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With the arrival text found but the departures text absent, the second check breaks with
      // id equal to R.id.flight_status_departures and the remaining views are not searched.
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

      id = R.id.flight_status_followed_flights_list;
      RecyclerView flightStatusFollowedFlightsList = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusFollowedFlightsList == null) {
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

      // The root gets no id assignment or lookup, so a missing-view report can never name it; a
      // root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // This second cast yields the same object as root, so rootView and root end up referring to
      // one view.
      return new ActivityFlightStatusBinding((LinearLayout) rootView, flightStatusArrival,
          flightStatusDepartures, flightStatusFlightNumber, flightStatusFollowedFlights,
          flightStatusFollowedFlightsList, flightStatusFollowedFlightsSection, flightStatusSearch,
          root, toolbar, toolbarContainer);
    }
    // The name has the form package:type/entry, for example com.jaldedor.airtransat:id/toolbar when
    // the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
