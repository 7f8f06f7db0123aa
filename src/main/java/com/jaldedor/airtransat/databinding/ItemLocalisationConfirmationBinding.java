/*
 * Wraps the item_localisation_confirmation layout, whose LinearLayout root has no child views
 * bound by id, so the binding exposes only that root. inflate hands the root to bind, which does
 * no lookups and so never reports a missing id.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldedor.airtransat.R;

public final class ItemLocalisationConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLocalisationConfirmationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalisationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalisationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_localisation_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalisationConfirmationBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below unchanged and be stored as the
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLocalisationConfirmationBinding((LinearLayout) rootView);
  }
}
