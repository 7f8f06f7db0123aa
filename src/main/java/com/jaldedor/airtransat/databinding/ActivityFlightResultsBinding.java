/*
 * Gives typed access to the views of the activity_flight_results layout: inflate creates the tree
 * and bind collects the results list, the header, the toolbar and its container, wrapping the
 * header view in a HeaderFlightResultBinding before building the object. The first absent view
 * ends bind with a NullPointerException carrying that view's resource name.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldedor.airtransat.R;

public final class ActivityFlightResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView flightResultsList;

  /**
   * Holds the header's binding rather than the header view itself, built in bind from the view
   * found at R.id.header_flight_result.
   */
  @NonNull
  public final HeaderFlightResultBinding headerFlightResult;

  /**
   * The same LinearLayout as rootView, cast in bind instead of looked up.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  private ActivityFlightResultsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView flightResultsList,
      @NonNull HeaderFlightResultBinding headerFlightResult, @NonNull LinearLayout root,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.flightResultsList = flightResultsList;
    this.headerFlightResult = headerFlightResult;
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
  public static ActivityFlightResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flight_results, parent, false);
    // Attaching happens before bind, so a failing bind leaves the new tree already added to
    // parent; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightResultsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flight_results_list;
      RecyclerView flightResultsList = ViewBindings.findChildViewById(rootView, id);
      if (flightResultsList == null) {
        break missingId;
      }

      id = R.id.header_flight_result;
      View headerFlightResult = ViewBindings.findChildViewById(rootView, id);
      if (headerFlightResult == null) {
        break missingId;
      }
      // The header is bound right after its lookup, before the toolbar checks, so
      // HeaderFlightResultBinding.bind runs even when a later required view is missing.
      HeaderFlightResultBinding binding_headerFlightResult = HeaderFlightResultBinding.bind(headerFlightResult);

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

      return new ActivityFlightResultsBinding((LinearLayout) rootView, flightResultsList,
          binding_headerFlightResult, root, toolbar, toolbarContainer);
    }
    // For example, a layout lacking toolbar_container passes the three earlier lookups and reports
    // that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
