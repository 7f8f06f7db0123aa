/*
 * Binds SettingsActivity's toolbar, root, localisation text and three switches from a source view.
 * Clicks on the localisation text and its edit control go to onEditLocalizationClicked through
 * debouncing listeners. Every lookup is required, so a layout missing any of these ids fails in
 * the constructor. unbind nulls the target's view fields and detaches both click listeners, and
 * can run only once.
 */
package com.jaldedor.airtransat.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.common.SwitchView;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View view2131362891;

  private View view2131362892;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // With no explicit source, views are looked up in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    // This one view serves two bindings: it is cast to TextView for the field and also kept to
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_localization, "field 'tvLocalization' and method 'onEditLocalizationClicked'");
    target.tvLocalization = Utils.castView(view, R.id.tv_localization, "field 'tvLocalization'", TextView.class);
    view2131362891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditLocalizationClicked();
      }
    });
    target.switchPushNotifications = Utils.findRequiredViewAsType(source, R.id.switch_push_notifications, "field 'switchPushNotifications'", SwitchView.class);
    target.switchReminders = Utils.findRequiredViewAsType(source, R.id.switch_reminders, "field 'switchReminders'", SwitchView.class);
    target.switchFlightStatusNotifications = Utils.findRequiredViewAsType(source, R.id.switch_flight_status_notifications, "field 'switchFlightStatusNotifications'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.tv_localization_edit, "method 'onEditLocalizationClicked'");
    view2131362892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditLocalizationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Held in a local so the fields can still be cleared after this.target is nulled, which makes
    // a second unbind throw instead of repeating.
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.root = null;
    target.tvLocalization = null;
    target.switchPushNotifications = null;
    target.switchReminders = null;
    target.switchFlightStatusNotifications = null;

    view2131362891.setOnClickListener(null);
    view2131362891 = null;
    view2131362892.setOnClickListener(null);
    view2131362892 = null;
  }
}
