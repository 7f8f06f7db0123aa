/*
 * Binds the activity_settings layout, whose top view is a CoordinatorLayout, to typed fields: one
 * app bar, a toolbar, three SwitchView controls and two TextViews. inflate builds the tree and
 * passes it to bind. bind looks up each id in a fixed order and constructs the binding only if all
 * of them are found; otherwise it throws with the name of the missing id.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.common.SwitchView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Top-level view, handed out by getRoot; it is the same object as the public root field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Comes from casting the top view itself, not from an id search, so it cannot be reported as
   * missing.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final SwitchView switchFlightStatusNotifications;

  @NonNull
  public final SwitchView switchPushNotifications;

  @NonNull
  public final SwitchView switchReminders;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLocalization;

  @NonNull
  public final TextView tvLocalizationEdit;

  /**
   * Reached only from bind, once every required view has been located.
   */
  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout root,
      @NonNull SwitchView switchFlightStatusNotifications,
      @NonNull SwitchView switchPushNotifications, @NonNull SwitchView switchReminders,
      @NonNull Toolbar toolbar, @NonNull TextView tvLocalization,
      @NonNull TextView tvLocalizationEdit) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.root = root;
    this.switchFlightStatusNotifications = switchFlightStatusNotifications;
    this.switchPushNotifications = switchPushNotifications;
    this.switchReminders = switchReminders;
    this.toolbar = toolbar;
    this.tvLocalization = tvLocalization;
    this.tvLocalizationEdit = tvLocalizationEdit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is always the layout's own root, which is what bind
    // expects; the parent is used only to derive layout params.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attaching is requested, a null parent cannot be used here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so at a break this still names the view that failed.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // A null result from the descendant search ends the block immediately, and any remaining
      // lookups are not attempted.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // If the inflated root is not a CoordinatorLayout, a ClassCastException is thrown here
      // instead of the missing-id exception.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.switch_flight_status_notifications;
      SwitchView switchFlightStatusNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchFlightStatusNotifications == null) {
        break missingId;
      }

      id = R.id.switch_push_notifications;
      SwitchView switchPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchPushNotifications == null) {
        break missingId;
      }

      id = R.id.switch_reminders;
      SwitchView switchReminders = ViewBindings.findChildViewById(rootView, id);
      if (switchReminders == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_localization;
      TextView tvLocalization = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalization == null) {
        break missingId;
      }

      id = R.id.tv_localization_edit;
      TextView tvLocalizationEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalizationEdit == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((CoordinatorLayout) rootView, appBarLayout, root,
          switchFlightStatusNotifications, switchPushNotifications, switchReminders, toolbar,
          tvLocalization, tvLocalizationEdit);
    }
    // Turns the numeric id into a readable resource name so that the exception message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
