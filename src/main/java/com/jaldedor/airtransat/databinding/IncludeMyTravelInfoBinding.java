/*
 * Wraps the include_my_travel_info layout so callers reach its title text view through a typed
 * field instead of repeated lookups. Both inflate overloads inflate the layout without attaching
 * it and add it to the parent only on request. They then hand the root to bind, which finds the
 * title by id or throws a NullPointerException naming the missing id.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class IncludeMyTravelInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMyTravelInfoTitle;

  private IncludeMyTravelInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMyTravelInfoTitle) {
    this.rootView = rootView;
    this.tvMyTravelInfoTitle = tvMyTravelInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyTravelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root whose layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyTravelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false so it returns the layout root itself rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_my_travel_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyTravelInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to one shared error path carrying the missing id;
    // only a successful lookup returns from inside the block.
    missingId: {
      TextView tvMyTravelInfoTitle = ViewBindings.findChildViewById(rootView, R.id.tv_my_travel_info_title);
      if (tvMyTravelInfoTitle == null) {
        id = R.id.tv_my_travel_info_title;
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new IncludeMyTravelInfoBinding((ConstraintLayout) rootView, tvMyTravelInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
