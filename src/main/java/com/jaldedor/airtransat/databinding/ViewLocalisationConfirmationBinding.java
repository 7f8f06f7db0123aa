/*
 * Holds only the root view of the localisation confirmation layout and exposes no child views.
 * inflate adds the layout to a required parent and binds that parent.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldedor.airtransat.R;

public final class ViewLocalisationConfirmationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewLocalisationConfirmationBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocalisationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the layout is always inflated into it. A null parent fails here
    // before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates straight into parent, attaching the layout, and then binds parent itself, so
    // getRoot returns the parent view.
    inflater.inflate(R.layout.view_localisation_confirmation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLocalisationConfirmationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLocalisationConfirmationBinding(rootView);
  }
}
