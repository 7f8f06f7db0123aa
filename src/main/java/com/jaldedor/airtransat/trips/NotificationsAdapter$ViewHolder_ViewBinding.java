/*
 * Binds a notification row's views to its view holder: root layout, title, description, time-ago
 * text, type icon and see-more text, each found by id under the row's item view. Unbind clears
 * every field once and throws if called again. No click listeners are attached here, so handling
 * taps is left to other code.
 */
package com.jaldedor.airtransat.trips;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class NotificationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationsAdapter.ViewHolder target;

  /**
   * There is only the two-argument form, so the caller supplies the row's item view as the search
   * root. Each lookup throws if its id is absent from that row.
   */
  public NotificationsAdapter$ViewHolder_ViewBinding(NotificationsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.layout_notification_root, "field 'root'", ViewGroup.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_notification_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_notification_description, "field 'description'", TextView.class);
    target.timeAgo = Utils.findRequiredViewAsType(source, R.id.tv_notification_time_ago, "field 'timeAgo'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.ic_notification_type, "field 'icon'", ImageView.class);
    target.seeMore = Utils.findRequiredViewAsType(source, R.id.tv_notification_see_more, "field 'seeMore'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationsAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes the binding single-use, and repeating unbind
    // fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
    target.description = null;
    target.timeAgo = null;
    target.icon = null;
    target.seeMore = null;
  }
}
