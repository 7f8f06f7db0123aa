/*
 * View binding for view_trip_counter that finds five required children of a FrameLayout root by id
 * and holds them in final fields, with no observable model and no rebinding. inflate creates the
 * layout and hands its root to bind. bind looks each view up in turn and either builds the binding
 * or throws, naming the first id it could not find.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.jaldedor.airtransat.R;

public final class ViewTripCounterBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; unlike the children it is not a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleProgressView cpvLoading;

  @NonNull
  public final ImageView ivRingBlue;

  @NonNull
  public final View tripOverlay;

  @NonNull
  public final TextView tvCounterText;

  @NonNull
  public final TextView tvCounterUnit;

  private ViewTripCounterBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgressView cpvLoading, @NonNull ImageView ivRingBlue,
      @NonNull View tripOverlay, @NonNull TextView tvCounterText,
      @NonNull TextView tvCounterUnit) {
    this.rootView = rootView;
    this.cpvLoading = cpvLoading;
    this.ivRingBlue = ivRingBlue;
    this.tripOverlay = tripOverlay;
    this.tvCounterText = tvCounterText;
    this.tvCounterUnit = tvCounterUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.view_trip_counter, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripCounterBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id;
    // only a full set of views reaches the return.
    missingId: {
      id = R.id.cpv_loading;
      CircleProgressView cpvLoading = ViewBindings.findChildViewById(rootView, id);
      if (cpvLoading == null) {
        break missingId;
      }

      id = R.id.iv_ring_blue;
      ImageView ivRingBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivRingBlue == null) {
        break missingId;
      }

      id = R.id.trip_overlay;
      View tripOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tripOverlay == null) {
        break missingId;
      }

      id = R.id.tv_counter_text;
      TextView tvCounterText = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterText == null) {
        break missingId;
      }

      id = R.id.tv_counter_unit;
      TextView tvCounterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterUnit == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other view type throws ClassCastException
      // here.
      return new ViewTripCounterBinding((FrameLayout) rootView, cpvLoading, ivRingBlue, tripOverlay,
          tvCounterText, tvCounterUnit);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
