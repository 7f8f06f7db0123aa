/*
 * Binds the row that shows a chosen briefing session, giving callers the date, language and
 * location text views of a LinearLayout root. inflate creates the views without attaching them,
 * optionally adds the root to the parent, and then calls bind. bind resolves the three ids in
 * date, language, location order. A holder is built only when all three resolve; the first absent
 * one ends binding with a NullPointerException carrying its resource name.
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

public final class ItemTimelineSelectedBriefingSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectedBriefingSessionDate;

  @NonNull
  public final TextView selectedBriefingSessionLanguage;

  @NonNull
  public final TextView selectedBriefingSessionLocation;

  /**
   * Only bind calls this, after each lookup has returned non-null, so the public fields are never
   * null.
   */
  private ItemTimelineSelectedBriefingSessionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectedBriefingSessionDate,
      @NonNull TextView selectedBriefingSessionLanguage,
      @NonNull TextView selectedBriefingSessionLocation) {
    this.rootView = rootView;
    this.selectedBriefingSessionDate = selectedBriefingSessionDate;
    this.selectedBriefingSessionLanguage = selectedBriefingSessionLanguage;
    this.selectedBriefingSessionLocation = selectedBriefingSessionLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineSelectedBriefingSessionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineSelectedBriefingSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape the root's layout params
    // while the row root is still what reaches bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_selected_briefing_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineSelectedBriefingSessionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it below.
    int id;
    missingId: {
      id = R.id.selectedBriefingSessionDate;
      // Null here means no descendant of the root carries this id. A view with the id that is not
      // a TextView throws ClassCastException instead.
      TextView selectedBriefingSessionDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedBriefingSessionDate == null) {
        break missingId;
      }

      id = R.id.selectedBriefingSessionLanguage;
      TextView selectedBriefingSessionLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectedBriefingSessionLanguage == null) {
        break missingId;
      }

      id = R.id.selectedBriefingSessionLocation;
      TextView selectedBriefingSessionLocation = ViewBindings.findChildViewById(rootView, id);
      if (selectedBriefingSessionLocation == null) {
        break missingId;
      }

      return new ItemTimelineSelectedBriefingSessionBinding((LinearLayout) rootView,
          selectedBriefingSessionDate, selectedBriefingSessionLanguage,
          selectedBriefingSessionLocation);
    }
    // Example: a layout missing both language and location reports only language, because that
    // lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
