/*
 * Binds the itinerary item edit layout, a CardView, to typed fields for its text inputs, input
 * layouts and notify switch. Both inflate overloads build the tree from
 * R.layout.view_custom_timeline_item_edit, optionally add it to a parent, and pass it to bind.
 * bind looks up eleven descendants by id in a fixed order, then calls the private constructor. A
 * binding is returned only when every lookup succeeds; otherwise the first absent id is reported
 * in a NullPointerException.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.common.ClearableTextInputEditText;

/**
 * A view containing fields for editing customized itinerary item information.
 */
public final class ViewCustomTimelineItemEditBinding implements ViewBinding {
  /**
   * Private backing for getRoot. bind casts the incoming view to CardView only after all lookups,
   * so a root of another type throws ClassCastException once every child has been found.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText edtDescription;

  /**
   * ClearableTextInputEditText is the app's own class. edtEndDuration, edtReminderDate and
   * edtStartDuration need that class in the layout under their ids, or their assignments in bind
   * throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ClearableTextInputEditText edtEndDuration;

  @NonNull
  public final TextInputEditText edtLocation;

  @NonNull
  public final ClearableTextInputEditText edtReminderDate;

  @NonNull
  public final ClearableTextInputEditText edtStartDuration;

  @NonNull
  public final TextInputEditText edtTitle;

  @NonNull
  public final SwitchCompat switchNotify;

  /**
   * Each TextInputLayout field is looked up by its own til_ id, independently of any edit text it
   * may wrap.
   */
  @NonNull
  public final TextInputLayout tilEndDuration;

  @NonNull
  public final TextInputLayout tilReminder;

  @NonNull
  public final TextInputLayout tilStartDuration;

  @NonNull
  public final TextInputLayout tilTitle;

  /**
   * Only bind calls this, after each view has been checked for null.
   */
  private ViewCustomTimelineItemEditBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText edtDescription, @NonNull ClearableTextInputEditText edtEndDuration,
      @NonNull TextInputEditText edtLocation, @NonNull ClearableTextInputEditText edtReminderDate,
      @NonNull ClearableTextInputEditText edtStartDuration, @NonNull TextInputEditText edtTitle,
      @NonNull SwitchCompat switchNotify, @NonNull TextInputLayout tilEndDuration,
      @NonNull TextInputLayout tilReminder, @NonNull TextInputLayout tilStartDuration,
      @NonNull TextInputLayout tilTitle) {
    this.rootView = rootView;
    this.edtDescription = edtDescription;
    this.edtEndDuration = edtEndDuration;
    this.edtLocation = edtLocation;
    this.edtReminderDate = edtReminderDate;
    this.edtStartDuration = edtStartDuration;
    this.edtTitle = edtTitle;
    this.switchNotify = switchNotify;
    this.tilEndDuration = tilEndDuration;
    this.tilReminder = tilReminder;
    this.tilStartDuration = tilStartDuration;
    this.tilTitle = tilTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomTimelineItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomTimelineItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. Adding to it happens below, so
    // bind always receives the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.view_custom_timeline_item_edit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomTimelineItemEditBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so the block exit leaves it holding the failing one. With
      // edt_location and edt_title both absent, only edt_location is reported, because it is
      // looked up first.
      id = R.id.edt_description;
      TextInputEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edt_end_duration;
      ClearableTextInputEditText edtEndDuration = ViewBindings.findChildViewById(rootView, id);
      if (edtEndDuration == null) {
        break missingId;
      }

      id = R.id.edt_location;
      TextInputEditText edtLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtLocation == null) {
        break missingId;
      }

      id = R.id.edt_reminder_date;
      ClearableTextInputEditText edtReminderDate = ViewBindings.findChildViewById(rootView, id);
      if (edtReminderDate == null) {
        break missingId;
      }

      id = R.id.edt_start_duration;
      ClearableTextInputEditText edtStartDuration = ViewBindings.findChildViewById(rootView, id);
      if (edtStartDuration == null) {
        break missingId;
      }

      id = R.id.edt_title;
      TextInputEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.switch_notify;
      SwitchCompat switchNotify = ViewBindings.findChildViewById(rootView, id);
      if (switchNotify == null) {
        break missingId;
      }

      id = R.id.til_end_duration;
      TextInputLayout tilEndDuration = ViewBindings.findChildViewById(rootView, id);
      if (tilEndDuration == null) {
        break missingId;
      }

      id = R.id.til_reminder;
      TextInputLayout tilReminder = ViewBindings.findChildViewById(rootView, id);
      if (tilReminder == null) {
        break missingId;
      }

      id = R.id.til_start_duration;
      TextInputLayout tilStartDuration = ViewBindings.findChildViewById(rootView, id);
      if (tilStartDuration == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new ViewCustomTimelineItemEditBinding((CardView) rootView, edtDescription,
          edtEndDuration, edtLocation, edtReminderDate, edtStartDuration, edtTitle, switchNotify,
          tilEndDuration, tilReminder, tilStartDuration, tilTitle);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
