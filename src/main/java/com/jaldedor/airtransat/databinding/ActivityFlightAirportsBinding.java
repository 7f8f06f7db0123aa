/*
 * Gives typed access to the views of the activity_flight_airports layout: inflate builds the view
 * tree from that layout and hands it to bind, which looks up each required view by id, binds the
 * nested empty-state view through ViewEmptyBinding.bind, and only then calls the private
 * constructor. A missing view stops bind with a NullPointerException naming the first absent id,
 * so a caller gets either every field set or no binding.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldedor.airtransat.R;

public final class ActivityFlightAirportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar airportsProgressBar;

  @NonNull
  public final RecyclerView flightAirportsList;

  /**
   * The same object as rootView, taken from the cast in bind rather than a lookup, so it never
   * takes part in the missing-id check.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final ViewEmptyBinding viewEmpty;

  private ActivityFlightAirportsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar airportsProgressBar, @NonNull RecyclerView flightAirportsList,
      @NonNull LinearLayout root, @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarContainer,
      @NonNull ViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.airportsProgressBar = airportsProgressBar;
    this.flightAirportsList = flightAirportsList;
    this.root = root;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightAirportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightAirportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply the root's layout parameters
    // without adding it; attaching happens below, before bind runs, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flight_airports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightAirportsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With the progress bar present and flight_airports_list absent, id holds
      // R.id.flight_airports_list at the break and later views are never searched.
      id = R.id.airports_progress_bar;
      ProgressBar airportsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (airportsProgressBar == null) {
        break missingId;
      }

      id = R.id.flight_airports_list;
      RecyclerView flightAirportsList = ViewBindings.findChildViewById(rootView, id);
      if (flightAirportsList == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout fails here with a ClassCastException instead of the
      // missing-view error.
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

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      ViewEmptyBinding binding_viewEmpty = ViewEmptyBinding.bind(viewEmpty);

      return new ActivityFlightAirportsBinding((LinearLayout) rootView, airportsProgressBar,
          flightAirportsList, root, toolbar, toolbarContainer, binding_viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
