/*
 * Exposes the views of item_briefing_date: a CardView root that contains a date label and a
 * RecyclerView for that date's sessions. inflate creates the card detached, adds it to the parent
 * only when asked, and passes it to bind. bind finds the label, then the list, and throws a
 * NullPointerException naming the first id that is absent; otherwise it wraps the card and both
 * views.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ItemBriefingDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView briefingDateLabel;

  @NonNull
  public final RecyclerView briefingSessionsRecyclerView;

  private ItemBriefingDateBinding(@NonNull CardView rootView,
      @NonNull TextView briefingDateLabel,
      @NonNull RecyclerView briefingSessionsRecyclerView) {
    this.rootView = rootView;
    this.briefingDateLabel = briefingDateLabel;
    this.briefingSessionsRecyclerView = briefingSessionsRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBriefingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBriefingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card itself, which bind then searches.
    View root = inflater.inflate(R.layout.item_briefing_date, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBriefingDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label is looked up first, so a layout lacking both views reports briefingDateLabel.
      TextView briefingDateLabel = ViewBindings.findChildViewById(rootView, R.id.briefingDateLabel);
      if (briefingDateLabel == null) {
        id = R.id.briefingDateLabel;
        break missingId;
      }

      RecyclerView briefingSessionsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.briefingSessionsRecyclerView);
      if (briefingSessionsRecyclerView == null) {
        id = R.id.briefingSessionsRecyclerView;
        break missingId;
      }

      // The cast requires the card root to be a CardView; any other root type throws
      // ClassCastException.
      return new ItemBriefingDateBinding((CardView) rootView, briefingDateLabel,
          briefingSessionsRecyclerView);
    }
    // Reached only after a failed lookup; id names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
