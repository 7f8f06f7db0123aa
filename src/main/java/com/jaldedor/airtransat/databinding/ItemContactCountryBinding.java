/*
 * Binds item_contact_country, whose whole layout is a single TextView, so the root itself is the
 * only view exposed. No child lookup takes place; bind rejects a null view and casts the root.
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

public final class ItemContactCountryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemContactCountryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the TextView itself.
    View root = inflater.inflate(R.layout.item_contact_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactCountryBinding bind(@NonNull View rootView) {
    // No lookup would otherwise touch rootView, and a null cast succeeds, so this check keeps a
    // null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a TextView.
    return new ItemContactCountryBinding((TextView) rootView);
  }
}
