/*
 * Wraps item_my_trip: a FrameLayout root holding a foreground container, a delete icon and a
 * TripItemView. bind looks up the three children in a fixed order and stops at the first one
 * missing. The root itself is exposed twice, through getRoot() and as rootBg.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.trips.TripItemView;

public final class ItemMyTripBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout foregroundContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TripItemView removable;

  /**
   * The same object as rootView, not a separate child; bind takes it by casting the root rather
   * than by id lookup.
   */
  @NonNull
  public final FrameLayout rootBg;

  private ItemMyTripBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout foregroundContainer, @NonNull ImageView ivDelete,
      @NonNull TripItemView removable, @NonNull FrameLayout rootBg) {
    this.rootView = rootView;
    this.foregroundContainer = foregroundContainer;
    this.ivDelete = ivDelete;
    this.removable = removable;
    this.rootBg = rootBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTripBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order foreground_container, iv_delete, removable, and id is overwritten
      // before each one, so the exception names the first gap. For example, if
      // foreground_container exists but iv_delete does not, id holds R.id.iv_delete at the break
      // and removable is never searched.
      id = R.id.foreground_container;
      FrameLayout foregroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (foregroundContainer == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.removable;
      // The generic lookup is cast to TripItemView at this assignment, so a view with this id of
      // another type fails with ClassCastException before the null check.
      TripItemView removable = ViewBindings.findChildViewById(rootView, id);
      if (removable == null) {
        break missingId;
      }

      FrameLayout rootBg = (FrameLayout) rootView;

      return new ItemMyTripBinding((FrameLayout) rootView, foregroundContainer, ivDelete, removable,
          rootBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
