/*
 * View binding for a layout whose root is a single TextView: the factories inflate or wrap that
 * view, and getRoot returns it.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldedor.airtransat.R;

public final class HeaderFlightResultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HeaderFlightResultBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFlightResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFlightResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the view to parent itself when asked, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_flight_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFlightResultBinding bind(@NonNull View rootView) {
    // Fails fast with the argument's name on null; a root that is not a TextView fails the cast
    // with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderFlightResultBinding((TextView) rootView);
  }
}
