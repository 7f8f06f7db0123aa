/*
 * Binds the shuttle extra info row: a LinearLayout root with one detail text view. bind requires
 * that text view and, if it is absent, throws a NullPointerException with the id's resource name.
 * Every inflate path ends in bind.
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

public final class ItemTimelineShuttleExtraInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shuttleDetailTextView;

  private ItemTimelineShuttleExtraInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shuttleDetailTextView) {
    this.rootView = rootView;
    this.shuttleDetailTextView = shuttleDetailTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineShuttleExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent, so callers add getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineShuttleExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The root is added after inflating so that bind
    // receives the row rather than the parent.
    View root = inflater.inflate(R.layout.item_timeline_shuttle_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineShuttleExtraInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shuttleDetailTextView;
      TextView shuttleDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (shuttleDetailTextView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemTimelineShuttleExtraInfoBinding((LinearLayout) rootView, shuttleDetailTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
