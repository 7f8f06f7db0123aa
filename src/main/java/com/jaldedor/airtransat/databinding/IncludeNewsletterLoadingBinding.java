/*
 * Gives typed access to the include_newsletter_loading layout, whose FrameLayout root holds a
 * circular progress view. Inflation never attaches through the inflater; on request the root is
 * added to the parent by hand, and then bind finds the progress view by id or throws a
 * NullPointerException naming the missing resource.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.jaldedor.airtransat.R;

public final class IncludeNewsletterLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleProgressView cpvLoading;

  private IncludeNewsletterLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgressView cpvLoading) {
    this.rootView = rootView;
    this.cpvLoading = cpvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsletterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsletterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root without adding
    // it yet.
    View root = inflater.inflate(R.layout.include_newsletter_loading, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsletterLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A missing progress view exits the block with its id; only success returns inside it.
    missingId: {
      CircleProgressView cpvLoading = ViewBindings.findChildViewById(rootView, R.id.cpv_loading);
      if (cpvLoading == null) {
        id = R.id.cpv_loading;
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new IncludeNewsletterLoadingBinding((FrameLayout) rootView, cpvLoading);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
