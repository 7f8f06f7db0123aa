/*
 * Binds a layout whose root is a FrameLayout that holds one required TextView, menuFollowedFlight.
 * Both inflate overloads create the view tree and then hand it to bind, so there is one place that
 * resolves child views. Callers that already have the inflated view can call bind directly.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ViewMenuFollowedFlightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView menuFollowedFlight;

  private ViewMenuFollowedFlightBinding(@NonNull FrameLayout rootView,
      @NonNull TextView menuFollowedFlight) {
    this.rootView = rootView;
    this.menuFollowedFlight = menuFollowedFlight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuFollowedFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuFollowedFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here;
    // attaching, when requested, is done by addView before bind runs.
    View root = inflater.inflate(R.layout.view_menu_followed_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuFollowedFlightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.menu_followed_flight;
      TextView menuFollowedFlight = ViewBindings.findChildViewById(rootView, id);
      if (menuFollowedFlight == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another view type throws ClassCastException
      // instead of the missing-view error below.
      return new ViewMenuFollowedFlightBinding((FrameLayout) rootView, menuFollowedFlight);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
