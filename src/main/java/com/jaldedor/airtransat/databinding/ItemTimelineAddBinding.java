/*
 * Wraps item_timeline_add, whose root is a GridCardView containing a LinearLayout, an icon and a
 * label. Here root is a child found by id R.id.root, so getRoot() returns the card and root
 * returns the inner layout. bind resolves the icon, root and label in that order and throws naming
 * the first one missing.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.common.GridCardView;

public final class ItemTimelineAddBinding implements ViewBinding {
  @NonNull
  private final GridCardView rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Distinct from rootView: it is resolved by id below the card.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvLabel;

  private ItemTimelineAddBinding(@NonNull GridCardView rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout root, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public GridCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timeline_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Runs after iv_icon; if both are missing, the message names only iv_icon, because the block
      // exits at the first null.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a GridCardView; the id lookups above do not
      // check the root's type.
      return new ItemTimelineAddBinding((GridCardView) rootView, ivIcon, root, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
