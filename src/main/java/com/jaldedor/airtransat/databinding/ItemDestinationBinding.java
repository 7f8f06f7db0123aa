/*
 * Binds item_destination, whose root is itself the text view, so bind exposes that single view
 * twice, as getRoot and as itemDestinationTv, without any child lookup. A null view is rejected
 * before the casts.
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

public final class ItemDestinationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemDestinationTv;

  private ItemDestinationBinding(@NonNull TextView rootView,
      @NonNull TextView itemDestinationTv) {
    this.rootView = rootView;
    this.itemDestinationTv = itemDestinationTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the TextView, not the parent.
    View root = inflater.inflate(R.layout.item_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDestinationBinding bind(@NonNull View rootView) {
    // No lookup would touch rootView first, and a null cast succeeds, so this check stops a null
    // from being wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root refer to one object; text set through either shows in the same view.
    TextView itemDestinationTv = (TextView) rootView;

    return new ItemDestinationBinding((TextView) rootView, itemDestinationTv);
  }
}
