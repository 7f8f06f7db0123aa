/*
 * Gives typed access to the views of the activity_flight_result_detail layout: inflate builds the
 * tree and passes it to bind, which finds eight required views by id in a fixed order and then
 * calls the private constructor with them and the cast root. The root field here is a
 * SwipeRefreshLayout found by its own id, separate from the LinearLayout that getRoot returns. If
 * any lookup returns null, bind throws a NullPointerException naming the first missing id, so it
 * returns only when all eight views were found.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldedor.airtransat.R;

public final class ActivityFlightResultDetailBinding implements ViewBinding {
  /**
   * The layout's outermost LinearLayout, handed out by getRoot; it is a different view from the
   * root field below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView flightResultDetailContentWrapper;

  @NonNull
  public final SwitchCompat flightResultDetailFollow;

  @NonNull
  public final TextView flightResultDetailNotifDisclaimer;

  @NonNull
  public final ScrollView flightResultDetailRoot;

  @NonNull
  public final TextView flightResultDetailSendByMail;

  /**
   * Not the binding's root: a descendant located through R.id.root, whereas getRoot returns
   * rootView.
   */
  @NonNull
  public final SwipeRefreshLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  private ActivityFlightResultDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView flightResultDetailContentWrapper,
      @NonNull SwitchCompat flightResultDetailFollow,
      @NonNull TextView flightResultDetailNotifDisclaimer,
      @NonNull ScrollView flightResultDetailRoot,
      @NonNull TextView flightResultDetailSendByMail, @NonNull SwipeRefreshLayout root,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.flightResultDetailContentWrapper = flightResultDetailContentWrapper;
    this.flightResultDetailFollow = flightResultDetailFollow;
    this.flightResultDetailNotifDisclaimer = flightResultDetailNotifDisclaimer;
    this.flightResultDetailRoot = flightResultDetailRoot;
    this.flightResultDetailSendByMail = flightResultDetailSendByMail;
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
  public static ActivityFlightResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the layout's root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flight_result_detail, parent, false);
    // Attaching happens before bind, so if a required view is missing the exception is thrown
    // after parent already holds the new tree; parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightResultDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned before each lookup so a break leaves the failing one in id; with the
      // content wrapper and follow switch found but the disclaimer absent, id ends as
      // R.id.flight_result_detail_notif_disclaimer.
      id = R.id.flight_result_detail_content_wrapper;
      RecyclerView flightResultDetailContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailContentWrapper == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_follow;
      SwitchCompat flightResultDetailFollow = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailFollow == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_notif_disclaimer;
      TextView flightResultDetailNotifDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailNotifDisclaimer == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_root;
      ScrollView flightResultDetailRoot = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailRoot == null) {
        break missingId;
      }

      id = R.id.flight_result_detail_send_by_mail;
      TextView flightResultDetailSendByMail = ViewBindings.findChildViewById(rootView, id);
      if (flightResultDetailSendByMail == null) {
        break missingId;
      }

      id = R.id.root;
      SwipeRefreshLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root is a LinearLayout; any other type fails here with a
      // ClassCastException, after all eight lookups have passed.
      return new ActivityFlightResultDetailBinding((LinearLayout) rootView,
          flightResultDetailContentWrapper, flightResultDetailFollow,
          flightResultDetailNotifDisclaimer, flightResultDetailRoot, flightResultDetailSendByMail,
          root, toolbar, toolbarContainer);
    }
    // Reached only through a break, so id always names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
