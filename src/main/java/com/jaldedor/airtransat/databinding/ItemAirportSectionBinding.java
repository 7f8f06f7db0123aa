/*
 * Binds the item_airport_section layout, a section heading text and a RecyclerView of items inside
 * a ConstraintLayout. Both inflate overloads add the root to a parent only on request and then
 * call bind. bind finds the list first and the heading second, throwing a NullPointerException
 * that names the first id it cannot find.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ItemAirportSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Returned exactly as found; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView tvSection;

  private ItemAirportSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView items, @NonNull TextView tvSection) {
    this.rootView = rootView;
    this.items = items;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirportSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirportSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the section root, not the parent.
    View root = inflater.inflate(R.layout.item_airport_section, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirportSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked before the heading, so a layout missing both reports R.id.items.
      RecyclerView items = ViewBindings.findChildViewById(rootView, R.id.items);
      if (items == null) {
        id = R.id.items;
        break missingId;
      }

      TextView tvSection = ViewBindings.findChildViewById(rootView, R.id.tv_section);
      if (tvSection == null) {
        id = R.id.tv_section;
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemAirportSectionBinding((ConstraintLayout) rootView, items, tvSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
