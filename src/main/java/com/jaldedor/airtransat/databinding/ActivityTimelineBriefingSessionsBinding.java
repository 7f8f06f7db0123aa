/*
 * Finds the views of the briefing-sessions screen by id once and keeps them as final fields, so
 * callers get typed references without repeated lookups. inflate builds the tree from the
 * activity_timeline_briefing_sessions layout and hands the root to bind. bind checks every
 * required id and either returns a fully populated instance or throws. Nothing changes after
 * construction, and rootView and the public root field refer to the same LinearLayout.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldedor.airtransat.R;

public final class ActivityTimelineBriefingSessionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView briefingDatesRecyclerView;

  @NonNull
  public final TextView briefingSessionHeader;

  @NonNull
  public final LinearLayout briefingSessionsContent;

  @NonNull
  public final TextView briefingSessionsPlaceholder;

  @NonNull
  public final ProgressBar briefingSessionsProgress;

  @NonNull
  public final Toolbar briefingSessionsToolbar;

  @NonNull
  public final ImageView briefingsRefreshImage;

  @NonNull
  public final TextView briefingsUpdateTime;

  @NonNull
  public final ImageView headerHotelIcon;

  @NonNull
  public final CardView nextAvailableSessionCardView;

  @NonNull
  public final TextView nextAvailableSessionDate;

  @NonNull
  public final TextView nextAvailableSessionLabel;

  @NonNull
  public final TextView nextAvailableSessionLanguage;

  @NonNull
  public final TextView nextAvailableSessionLocation;

  @NonNull
  public final LinearLayout representativesSchedulesSection;

  /**
   * This is the layout's top view itself, not a child lookup, so the layout's root element must be
   * a LinearLayout for bind's cast to succeed.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityTimelineBriefingSessionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView briefingDatesRecyclerView,
      @NonNull TextView briefingSessionHeader, @NonNull LinearLayout briefingSessionsContent,
      @NonNull TextView briefingSessionsPlaceholder, @NonNull ProgressBar briefingSessionsProgress,
      @NonNull Toolbar briefingSessionsToolbar, @NonNull ImageView briefingsRefreshImage,
      @NonNull TextView briefingsUpdateTime, @NonNull ImageView headerHotelIcon,
      @NonNull CardView nextAvailableSessionCardView, @NonNull TextView nextAvailableSessionDate,
      @NonNull TextView nextAvailableSessionLabel, @NonNull TextView nextAvailableSessionLanguage,
      @NonNull TextView nextAvailableSessionLocation,
      @NonNull LinearLayout representativesSchedulesSection, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.briefingDatesRecyclerView = briefingDatesRecyclerView;
    this.briefingSessionHeader = briefingSessionHeader;
    this.briefingSessionsContent = briefingSessionsContent;
    this.briefingSessionsPlaceholder = briefingSessionsPlaceholder;
    this.briefingSessionsProgress = briefingSessionsProgress;
    this.briefingSessionsToolbar = briefingSessionsToolbar;
    this.briefingsRefreshImage = briefingsRefreshImage;
    this.briefingsUpdateTime = briefingsUpdateTime;
    this.headerHotelIcon = headerHotelIcon;
    this.nextAvailableSessionCardView = nextAvailableSessionCardView;
    this.nextAvailableSessionDate = nextAvailableSessionDate;
    this.nextAvailableSessionLabel = nextAvailableSessionLabel;
    this.nextAvailableSessionLanguage = nextAvailableSessionLanguage;
    this.nextAvailableSessionLocation = nextAvailableSessionLocation;
    this.representativesSchedulesSection = representativesSchedulesSection;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimelineBriefingSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated views get no layout params from a container, and the caller
    // must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineBriefingSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the returned binding's
    // root is the inflated view and not the parent. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_timeline_briefing_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimelineBriefingSessionsBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so that after a failed lookup the code past the
    // labeled block can name it in the error.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below. Reaching the return means
    // all 16 child views were found.
    missingId: {
      id = R.id.appBarLayout;
      // Lookups run in a fixed order and stop at the first null, so when several ids are absent,
      // only the earliest one in this order is reported.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.briefingDatesRecyclerView;
      RecyclerView briefingDatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (briefingDatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.briefingSessionHeader;
      TextView briefingSessionHeader = ViewBindings.findChildViewById(rootView, id);
      if (briefingSessionHeader == null) {
        break missingId;
      }

      id = R.id.briefingSessionsContent;
      LinearLayout briefingSessionsContent = ViewBindings.findChildViewById(rootView, id);
      if (briefingSessionsContent == null) {
        break missingId;
      }

      id = R.id.briefingSessionsPlaceholder;
      TextView briefingSessionsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (briefingSessionsPlaceholder == null) {
        break missingId;
      }

      id = R.id.briefingSessionsProgress;
      ProgressBar briefingSessionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (briefingSessionsProgress == null) {
        break missingId;
      }

      id = R.id.briefingSessionsToolbar;
      Toolbar briefingSessionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (briefingSessionsToolbar == null) {
        break missingId;
      }

      id = R.id.briefingsRefreshImage;
      ImageView briefingsRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (briefingsRefreshImage == null) {
        break missingId;
      }

      id = R.id.briefingsUpdateTime;
      TextView briefingsUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (briefingsUpdateTime == null) {
        break missingId;
      }

      id = R.id.headerHotelIcon;
      ImageView headerHotelIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerHotelIcon == null) {
        break missingId;
      }

      id = R.id.nextAvailableSessionCardView;
      CardView nextAvailableSessionCardView = ViewBindings.findChildViewById(rootView, id);
      if (nextAvailableSessionCardView == null) {
        break missingId;
      }

      id = R.id.nextAvailableSessionDate;
      TextView nextAvailableSessionDate = ViewBindings.findChildViewById(rootView, id);
      if (nextAvailableSessionDate == null) {
        break missingId;
      }

      id = R.id.nextAvailableSessionLabel;
      TextView nextAvailableSessionLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextAvailableSessionLabel == null) {
        break missingId;
      }

      id = R.id.nextAvailableSessionLanguage;
      TextView nextAvailableSessionLanguage = ViewBindings.findChildViewById(rootView, id);
      if (nextAvailableSessionLanguage == null) {
        break missingId;
      }

      id = R.id.nextAvailableSessionLocation;
      TextView nextAvailableSessionLocation = ViewBindings.findChildViewById(rootView, id);
      if (nextAvailableSessionLocation == null) {
        break missingId;
      }

      id = R.id.representativesSchedulesSection;
      LinearLayout representativesSchedulesSection = ViewBindings.findChildViewById(rootView, id);
      if (representativesSchedulesSection == null) {
        break missingId;
      }

      // No lookup is made for root; the given view is cast directly. A root that is not a
      // LinearLayout therefore throws ClassCastException here instead of the missing-id error.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityTimelineBriefingSessionsBinding((LinearLayout) rootView, appBarLayout,
          briefingDatesRecyclerView, briefingSessionHeader, briefingSessionsContent,
          briefingSessionsPlaceholder, briefingSessionsProgress, briefingSessionsToolbar,
          briefingsRefreshImage, briefingsUpdateTime, headerHotelIcon,
          nextAvailableSessionCardView, nextAvailableSessionDate, nextAvailableSessionLabel,
          nextAvailableSessionLanguage, nextAvailableSessionLocation,
          representativesSchedulesSection, root);
    }
    // Reached only through a break, when id is the one whose lookup failed. getResourceName turns
    // it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
