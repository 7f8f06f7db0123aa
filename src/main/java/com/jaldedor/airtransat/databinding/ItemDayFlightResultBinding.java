/*
 * Binds item_day_flight_result, a day heading text and a RecyclerView of items in a
 * ConstraintLayout. inflate builds the root detached, adds it to the parent when asked, then calls
 * bind. bind finds the list first and the day label second, throwing a NullPointerException that
 * names the first id it cannot find.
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

public final class ItemDayFlightResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView tvDay;

  private ItemDayFlightResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView items, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.items = items;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayFlightResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayFlightResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind searches.
    View root = inflater.inflate(R.layout.item_day_flight_result, parent, false);
    if (attachToParent) {
      // On this branch parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayFlightResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked first, so a layout missing both views reports R.id.items.
      RecyclerView items = ViewBindings.findChildViewById(rootView, R.id.items);
      if (items == null) {
        id = R.id.items;
        break missingId;
      }

      TextView tvDay = ViewBindings.findChildViewById(rootView, R.id.tv_day);
      if (tvDay == null) {
        id = R.id.tv_day;
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemDayFlightResultBinding((ConstraintLayout) rootView, items, tvDay);
    }
    // id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
