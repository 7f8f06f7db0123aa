/*
 * Wires the dialog's deny and allow buttons to onDenyClicked and onAllowClicked through debouncing
 * click listeners. Each button view is kept so that unbind can detach its listener. The
 * constructor fails if either view id is missing from the given source view.
 */
package com.jaldedor.airtransat.notifications;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class NotificationPermissionDialog_ViewBinding implements Unbinder {
  private NotificationPermissionDialog target;

  private View view2131362583;

  private View view2131362582;

  public NotificationPermissionDialog_ViewBinding(NotificationPermissionDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.notification_permission_deny, "method 'onDenyClicked'");
    view2131362583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDenyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_permission_allow, "method 'onAllowClicked'");
    view2131362582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllowClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks an earlier unbind, so a second call throws instead of touching view
    // references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362583.setOnClickListener(null);
    view2131362583 = null;
    view2131362582.setOnClickListener(null);
    view2131362582 = null;
  }
}
