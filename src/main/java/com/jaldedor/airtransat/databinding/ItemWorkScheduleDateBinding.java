/*
 * Binds a date card layout with a CardView root to four descendants: two TextViews, a FrameLayout
 * and a nested RecyclerView. Both inflate overloads inflate the layout detached, attach it to a
 * parent if asked, and then call bind. bind looks up the four views in a fixed order and calls the
 * private constructor only when all are found, so every instance holds four non-null references.
 * Otherwise it throws and names the first missing ID.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ItemWorkScheduleDateBinding implements ViewBinding {
  /**
   * Kept as CardView so getRoot returns the card type without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView destinationContactNumber;

  @NonNull
  public final FrameLayout viewFullScheduleButton;

  @NonNull
  public final TextView workDateTitle;

  /**
   * No adapter or layout manager is set on this RecyclerView by this class; the caller has to
   * supply both.
   */
  @NonNull
  public final RecyclerView workSchedulesRecyclerView;

  /**
   * bind is the only caller, and it passes each argument only after a null check.
   */
  private ItemWorkScheduleDateBinding(@NonNull CardView rootView,
      @NonNull TextView destinationContactNumber, @NonNull FrameLayout viewFullScheduleButton,
      @NonNull TextView workDateTitle, @NonNull RecyclerView workSchedulesRecyclerView) {
    this.rootView = rootView;
    this.destinationContactNumber = destinationContactNumber;
    this.viewFullScheduleButton = viewFullScheduleButton;
    this.workDateTitle = workDateTitle;
    this.workSchedulesRecyclerView = workSchedulesRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkScheduleDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached because attachToRoot true would make inflate return the parent, not this
    // layout's root; a null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_work_schedule_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkScheduleDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: destination_contact_number, view_full_schedule_button,
    // work_date_title, work_schedules_recycler_view. When several are missing, the first one in
    // this order is the one reported.
    missingId: {
      id = R.id.destination_contact_number;
      TextView destinationContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (destinationContactNumber == null) {
        break missingId;
      }

      id = R.id.view_full_schedule_button;
      // The lookup result is cast to FrameLayout, so a view of another class under this ID throws
      // ClassCastException instead of breaking to the error path.
      FrameLayout viewFullScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (viewFullScheduleButton == null) {
        break missingId;
      }

      id = R.id.work_date_title;
      TextView workDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (workDateTitle == null) {
        break missingId;
      }

      id = R.id.work_schedules_recycler_view;
      RecyclerView workSchedulesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workSchedulesRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, after all four lookups have
      // succeeded.
      return new ItemWorkScheduleDateBinding((CardView) rootView, destinationContactNumber,
          viewFullScheduleButton, workDateTitle, workSchedulesRecyclerView);
    }
    // Example: if the first two views are found and work_date_title is not, id holds
    // R.id.work_date_title and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
