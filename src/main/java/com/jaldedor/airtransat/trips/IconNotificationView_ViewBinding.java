/*
 * Fills the notification icon view's count field from its own inflated children and clears it
 * again on unbind, which may be called only once.
 */
package com.jaldedor.airtransat.trips;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class IconNotificationView_ViewBinding implements Unbinder {
  private IconNotificationView target;

  public IconNotificationView_ViewBinding(IconNotificationView target) {
    // The custom view is its own search root because init inflates the badge layout into it.
    this(target, target);
  }

  public IconNotificationView_ViewBinding(IconNotificationView target, View source) {
    this.target = target;

    target.notificationCount = Utils.findRequiredViewAsType(source, R.id.tv_icon_notification_count, "field 'notificationCount'", TextView.class);
  }

  @Override
  public void unbind() {
    IconNotificationView target = this.target;
    // A second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationCount = null;
  }
}
