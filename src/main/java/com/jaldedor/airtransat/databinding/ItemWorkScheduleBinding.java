/*
 * Binds a schedule row layout with a LinearLayout root to a nested RecyclerView and two TextViews.
 * Both inflate overloads inflate the layout detached and then call bind. bind looks up the three
 * children in order and builds the instance only when all three are found; otherwise it throws and
 * names the first missing ID.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ItemWorkScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no adapter or layout manager on this list, so the caller must provide them
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView representativesRecyclerView;

  @NonNull
  public final TextView workLocation;

  @NonNull
  public final TextView workTimeslot;

  private ItemWorkScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView representativesRecyclerView, @NonNull TextView workLocation,
      @NonNull TextView workTimeslot) {
    this.rootView = rootView;
    this.representativesRecyclerView = representativesRecyclerView;
    this.workLocation = workLocation;
    this.workTimeslot = workTimeslot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached because inflating with attachToRoot true would return the parent instead of this
    // layout's root; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup, so a break leaves it on the missing view. Example: if
    // work_location and work_timeslot are both absent, the message names only work_location, since
    // it is checked first.
    missingId: {
      id = R.id.representatives_recycler_view;
      RecyclerView representativesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (representativesRecyclerView == null) {
        break missingId;
      }

      id = R.id.work_location;
      TextView workLocation = ViewBindings.findChildViewById(rootView, id);
      if (workLocation == null) {
        break missingId;
      }

      id = R.id.work_timeslot;
      TextView workTimeslot = ViewBindings.findChildViewById(rootView, id);
      if (workTimeslot == null) {
        break missingId;
      }

      // Throws ClassCastException here if the bound view's root is not a LinearLayout, and only
      // after all three lookups have passed.
      return new ItemWorkScheduleBinding((LinearLayout) rootView, representativesRecyclerView,
          workLocation, workTimeslot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
