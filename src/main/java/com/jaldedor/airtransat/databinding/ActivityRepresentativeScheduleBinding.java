/*
 * Holds typed references to the views of the activity_representative_schedule layout, whose top
 * view is a LinearLayout. Either inflate method builds the view tree and hands it to bind, which
 * finds each required child by id and, only when all are present, calls the private constructor to
 * fill the public fields. A binding is therefore never returned half-filled: bind either yields
 * every view or throws, naming the first id it could not find.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldedor.airtransat.R;

public final class ActivityRepresentativeScheduleBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; the public root field refers to
   * the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout reloadButton;

  @NonNull
  public final RecyclerView representativesRecyclerView;

  @NonNull
  public final ImageView representativesRefreshImage;

  @NonNull
  public final LinearLayout representativesSchedulesSection;

  @NonNull
  public final Toolbar representativesSchedulesToolbar;

  @NonNull
  public final TextView representativesTitle;

  @NonNull
  public final TextView representativesUpdateTime;

  /**
   * Not found by id: bind casts the top-level view itself to LinearLayout, so this is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView schedulesDatesRecyclerView;

  private ActivityRepresentativeScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout reloadButton,
      @NonNull RecyclerView representativesRecyclerView,
      @NonNull ImageView representativesRefreshImage,
      @NonNull LinearLayout representativesSchedulesSection,
      @NonNull Toolbar representativesSchedulesToolbar, @NonNull TextView representativesTitle,
      @NonNull TextView representativesUpdateTime, @NonNull LinearLayout root,
      @NonNull RecyclerView schedulesDatesRecyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.reloadButton = reloadButton;
    this.representativesRecyclerView = representativesRecyclerView;
    this.representativesRefreshImage = representativesRefreshImage;
    this.representativesSchedulesSection = representativesSchedulesSection;
    this.representativesSchedulesToolbar = representativesSchedulesToolbar;
    this.representativesTitle = representativesTitle;
    this.representativesUpdateTime = representativesUpdateTime;
    this.root = root;
    this.schedulesDatesRecyclerView = schedulesDatesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepresentativeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout params are applied and the returned root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepresentativeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. With
    // attachToRoot set to true, the inflater would return the parent rather than the layout's own
    // top view, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_representative_schedule, parent, false);
    // A true flag requires a non-null parent, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepresentativeScheduleBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives a break and identifies
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById returns null when no descendant carries the id. Each null breaks out at
      // once, so later lookups are skipped and only the first missing view in this order is
      // reported.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.reload_button;
      LinearLayout reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.representatives_recycler_view;
      RecyclerView representativesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (representativesRecyclerView == null) {
        break missingId;
      }

      id = R.id.representatives_refresh_image;
      ImageView representativesRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (representativesRefreshImage == null) {
        break missingId;
      }

      id = R.id.representatives_schedules_section;
      LinearLayout representativesSchedulesSection = ViewBindings.findChildViewById(rootView, id);
      if (representativesSchedulesSection == null) {
        break missingId;
      }

      id = R.id.representatives_schedules_toolbar;
      Toolbar representativesSchedulesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (representativesSchedulesToolbar == null) {
        break missingId;
      }

      id = R.id.representatives_title;
      TextView representativesTitle = ViewBindings.findChildViewById(rootView, id);
      if (representativesTitle == null) {
        break missingId;
      }

      id = R.id.representatives_update_time;
      TextView representativesUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (representativesUpdateTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout. Because id is
      // left unchanged here, this step can never be the one reported as missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.schedules_dates_recycler_view;
      RecyclerView schedulesDatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (schedulesDatesRecyclerView == null) {
        break missingId;
      }

      return new ActivityRepresentativeScheduleBinding((LinearLayout) rootView, appBarLayout,
          reloadButton, representativesRecyclerView, representativesRefreshImage,
          representativesSchedulesSection, representativesSchedulesToolbar, representativesTitle,
          representativesUpdateTime, root, schedulesDatesRecyclerView);
    }
    // getResourceName gives the "package:type/entry" form. For example, a missing reload_button
    // yields a message ending in ":id/reload_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
