/*
 * Wraps R.layout.view_empty_list, a LinearLayout root holding one required TextView found by id
 * tv_empty_label. inflate builds and optionally attaches the tree. bind then looks up the label
 * and either returns the binding or throws with the id's resource name.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

/**
 * A view representing an empty list, with its label.
 */
public final class ViewEmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyLabel;

  private ViewEmptyListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmptyLabel) {
    this.rootView = rootView;
    this.tvEmptyLabel = tvEmptyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets the parent supply layout params while addView below does the attaching. A
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.tv_empty_label;
      TextView tvEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyLabel == null) {
        break missingId;
      }

      // The root is cast only after the label is found; a non-LinearLayout root throws
      // ClassCastException here.
      return new ViewEmptyListBinding((LinearLayout) rootView, tvEmptyLabel);
    }
    // id can only hold tv_empty_label, the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
