/*
 * Wraps the timeline section header row, a LinearLayout root holding one section name text.
 * inflate builds the views and calls bind, which accepts the root only if the section name view is
 * found; otherwise it throws a NullPointerException naming that id.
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

public final class ItemTimelineSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSectionName;

  private ItemTimelineSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the layout params from the XML root are not resolved
    // against a container, and the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timeline_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineSectionBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the labeled block has a single early exit, and the id variable
    // still feeds the error message below.
    missingId: {
      id = R.id.tv_section_name;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      return new ItemTimelineSectionBinding((LinearLayout) rootView, tvSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
