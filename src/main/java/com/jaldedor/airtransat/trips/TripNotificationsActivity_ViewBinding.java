/*
 * Binds TripNotificationsActivity's toolbar, notification list and empty-state view from its
 * window, and sends taps on the view-all control through a debouncing listener to
 * onViewAllClicked. Each lookup is required, so a missing id throws during construction. unbind
 * nulls the three fields, detaches the listener and throws if called a second time.
 */
package com.jaldedor.airtransat.trips;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class TripNotificationsActivity_ViewBinding implements Unbinder {
  private TripNotificationsActivity target;

  /**
   * Held so unbind can clear the view-all control's listener.
   */
  private View view7f0a0481;

  @UiThread
  public TripNotificationsActivity_ViewBinding(TripNotificationsActivity target) {
    // Searches the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripNotificationsActivity_ViewBinding(final TripNotificationsActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvTripNotifications = Utils.findRequiredViewAsType(source, R.id.rv_trip_notifications, "field 'rvTripNotifications'", RecyclerView.class);
    // Fetched as a plain View to match the field's type; the activity only changes its visibility.
    target.emptyNotifications = Utils.findRequiredView(source, R.id.layout_trip_notifications_empty, "field 'emptyNotifications'");
    view = Utils.findRequiredView(source, R.id.tv_trip_notifications_view_all, "method 'onViewAllClicked'");
    view7f0a0481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAllClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TripNotificationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvTripNotifications = null;
    target.emptyNotifications = null;

    view7f0a0481.setOnClickListener(null);
    view7f0a0481 = null;
  }
}
