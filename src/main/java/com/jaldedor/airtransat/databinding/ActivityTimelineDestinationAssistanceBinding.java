/*
 * Wraps the destination-assistance layout so callers reach its app bar, fragment container and
 * toolbar as typed fields instead of repeated id lookups. Both inflate overloads end in bind,
 * which resolves every required child once. The private constructor only stores what bind found,
 * so a built object never holds a null view.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldedor.airtransat.R;

public final class ActivityTimelineDestinationAssistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout assistanceFragmentContainer;

  @NonNull
  public final Toolbar representativesSchedulesToolbar;

  /**
   * Holds the same LinearLayout as rootView, because bind passes the one cast root view for both
   * parameters.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityTimelineDestinationAssistanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout assistanceFragmentContainer,
      @NonNull Toolbar representativesSchedulesToolbar, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.assistanceFragmentContainer = assistanceFragmentContainer;
    this.representativesSchedulesToolbar = representativesSchedulesToolbar;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimelineDestinationAssistanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineDestinationAssistanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, then attaches
    // below; this lets parent be null when attachToParent is false, while true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.activity_timeline_destination_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimelineDestinationAssistanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each lookup sets id before searching, so when a view is missing the break leaves id naming
    // that view. For example, if appBarLayout is found but assistanceFragmentContainer is not, the
    // message names assistanceFragmentContainer and the toolbar is never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.assistanceFragmentContainer;
      FrameLayout assistanceFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (assistanceFragmentContainer == null) {
        break missingId;
      }

      id = R.id.representativesSchedulesToolbar;
      Toolbar representativesSchedulesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (representativesSchedulesToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the layout's root is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityTimelineDestinationAssistanceBinding((LinearLayout) rootView, appBarLayout,
          assistanceFragmentContainer, representativesSchedulesToolbar, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
