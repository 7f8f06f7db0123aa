/*
 * View binding for a layout whose root is a single TextView, exposed both as the root and as
 * travelInfoTv; inflate creates that view, and bind wraps a view that already exists.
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

public final class ItemTravelInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView travelInfoTv;

  private ItemTravelInfoBinding(@NonNull TextView rootView, @NonNull TextView travelInfoTv) {
    this.rootView = rootView;
    this.travelInfoTv = travelInfoTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view to parent only when asked, so the binding's root
    // is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.item_travel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelInfoBinding bind(@NonNull View rootView) {
    // A null view fails at once with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the TextView, so both fields hold the same view; a root of any other type
    // fails this cast.
    TextView travelInfoTv = (TextView) rootView;

    return new ItemTravelInfoBinding((TextView) rootView, travelInfoTv);
  }
}
