/*
 * Binds a FrameLayout-rooted layout with one required TextView, menuTrip, creating the tree
 * through inflate or wrapping an existing one through bind.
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

public final class ViewMenuItemTripBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView menuTrip;

  private ViewMenuItemTripBinding(@NonNull FrameLayout rootView, @NonNull TextView menuTrip) {
    this.rootView = rootView;
    this.menuTrip = menuTrip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuItemTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuItemTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only provides layout parameters, and addView
    // below attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_menu_item_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuItemTripBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.menu_trip;
      TextView menuTrip = ViewBindings.findChildViewById(rootView, id);
      if (menuTrip == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout; any other root type fails here with
      // ClassCastException, not with the missing-view message.
      return new ViewMenuItemTripBinding((FrameLayout) rootView, menuTrip);
    }
    // Reached only by the break above, with id still holding R.id.menu_trip, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
