/*
 * View binding for view_trip_loading, holding a FrameLayout root, a CircleProgressView and a text
 * label. inflate always inflates without attaching, adds the view to the parent itself when asked,
 * and passes the root to bind. bind looks up each required child by id and throws as soon as one
 * is absent.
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

import at.grabner.circleprogress.CircleProgressView;

import com.jaldedor.airtransat.R;

public final class ViewTripLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleProgressView cpvLoading;

  @NonNull
  public final TextView tvLoadingText;

  private ViewTripLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgressView cpvLoading, @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.cpvLoading = cpvLoading;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.view_trip_loading, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so breaking out skips the constructor and reaches
    // the error path with the id that failed.
    missingId: {
      id = R.id.cpv_loading;
      CircleProgressView cpvLoading = ViewBindings.findChildViewById(rootView, id);
      if (cpvLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ViewTripLoadingBinding((FrameLayout) rootView, cpvLoading, tvLoadingText);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
