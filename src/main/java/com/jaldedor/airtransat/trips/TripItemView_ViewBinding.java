/*
 * Connects TripItemView's fields to the children of its inflated layout, and sends clicks on the
 * card's clickable area through a debouncing listener to onTripClicked. Every lookup is required,
 * so a layout without any of these ids makes the constructor throw. unbind reverses the work: it
 * nulls each bound field, removes the listener and may run only once.
 */
package com.jaldedor.airtransat.trips;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class TripItemView_ViewBinding implements Unbinder {
  private TripItemView target;

  /**
   * Holds the clickable area so unbind can clear its listener.
   */
  private View view7f0a0363;

  @UiThread
  public TripItemView_ViewBinding(TripItemView target) {
    // The view itself is the search root, because its layout was inflated into it as children.
    this(target, target);
  }

  @UiThread
  public TripItemView_ViewBinding(final TripItemView target, View source) {
    this.target = target;

    View view;
    target.tvTripName = Utils.findRequiredViewAsType(source, R.id.tv_trip_name, "field 'tvTripName'", TextView.class);
    target.tvTripTitle = Utils.findRequiredViewAsType(source, R.id.tv_trip_title, "field 'tvTripTitle'", TextView.class);
    target.ivTripImg = Utils.findRequiredViewAsType(source, R.id.iv_trip_img, "field 'ivTripImg'", ImageView.class);
    target.pbDaysLeft = Utils.findRequiredViewAsType(source, R.id.pb_days_left, "field 'pbDaysLeft'", ProgressBar.class);
    target.tvTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'tvTimeLeft'", TextView.class);
    // Fetched as a plain View with no type check, which matches the field's declared type.
    target.counterOverlay = Utils.findRequiredView(source, R.id.counter_overlay, "field 'counterOverlay'");
    target.counterIcon = Utils.findRequiredViewAsType(source, R.id.iv_counter_icon, "field 'counterIcon'", ImageView.class);
    target.tvTimeLeftUnit = Utils.findRequiredViewAsType(source, R.id.tv_time_left_unit, "field 'tvTimeLeftUnit'", TextView.class);
    target.tvBookingNumber = Utils.findRequiredViewAsType(source, R.id.tv_trip_booking_number, "field 'tvBookingNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_my_trip_click, "method 'onTripClicked'");
    view7f0a0363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TripItemView target = this.target;
    // The first call clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTripName = null;
    target.tvTripTitle = null;
    target.ivTripImg = null;
    target.pbDaysLeft = null;
    target.tvTimeLeft = null;
    target.counterOverlay = null;
    target.counterIcon = null;
    target.tvTimeLeftUnit = null;
    target.tvBookingNumber = null;

    // The listener is removed as well as the fields nulled, so the view no longer calls back into
    // the detached target.
    view7f0a0363.setOnClickListener(null);
    view7f0a0363 = null;
  }
}
