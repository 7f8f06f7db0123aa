/*
 * Binds TimelineActivity's header, list, toolbar and button views from a root view and routes four
 * clickable views to the activity's handlers. The refresh icon and the display-archived button are
 * stored in fields and also get click handlers; the delete button and the travel-info view only
 * get handlers. The four clickable views are kept in this object so that unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.jaldedor.airtransat.trips;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public final class TimelineActivity_ViewBinding implements Unbinder {
  private TimelineActivity target;

  /**
   * Kept only for unbind, which needs them to remove the click listeners.
   */
  private View ivRefreshView;

  private View btnDisplayArchivedView;

  private View btnDeleteView;

  private View timelineMyTravelInfoView;

  public TimelineActivity_ViewBinding(TimelineActivity target) {
    // Lookups start from the activity's decor view, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public TimelineActivity_ViewBinding(final TimelineActivity target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws IllegalStateException naming the field if the id is missing
    // from the layout or the view has the wrong type.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header_bg, "field 'ivHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onRefreshClicked'");
    // The view is fetched once as a plain View for the listener, then castView checks that it is
    // an ImageView before storing it.
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    ivRefreshView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a rapid double
    // tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClicked();
      }
    });
    target.tripCounterView = Utils.findRequiredViewAsType(source, R.id.trip_counter, "field 'tripCounterView'", TripCounterView.class);
    target.tvHeaderLine1 = Utils.findRequiredViewAsType(source, R.id.tv_header_line1, "field 'tvHeaderLine1'", TextView.class);
    target.tvHeaderLine2 = Utils.findRequiredViewAsType(source, R.id.tv_header_line2, "field 'tvHeaderLine2'", TextView.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.tvTripLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.tripLastUpdatedDate, "field 'tvTripLastUpdatedDate'", TextView.class);
    target.rvTimelineItems = Utils.findRequiredViewAsType(source, R.id.rv_timeline_items, "field 'rvTimelineItems'", RecyclerView.class);
    target.itemNextState = Utils.findRequiredViewAsType(source, R.id.item_next_state, "field 'itemNextState'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_display_archived, "field 'btnDisplayArchived' and method 'onDisplayArchivedClicked'");
    target.btnDisplayArchived = Utils.castView(view, R.id.btn_display_archived, "field 'btnDisplayArchived'", Button.class);
    btnDisplayArchivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisplayArchivedClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The delete and travel-info views have no field on the activity; only their click handlers
    // are wired.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDeleteClicked'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.timeline_my_travel_info, "method 'onMyTravelInfoClicked'");
    timelineMyTravelInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyTravelInfoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TimelineActivity target = this.target;
    // Calling unbind twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.ivRefresh = null;
    target.tripCounterView = null;
    target.tvHeaderLine1 = null;
    target.tvHeaderLine2 = null;
    target.root = null;
    target.tvTripLastUpdatedDate = null;
    target.rvTimelineItems = null;
    target.itemNextState = null;
    target.btnDisplayArchived = null;
    target.toolbar = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it.
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    btnDisplayArchivedView.setOnClickListener(null);
    btnDisplayArchivedView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    timelineMyTravelInfoView.setOnClickListener(null);
    timelineMyTravelInfoView = null;
  }
}
