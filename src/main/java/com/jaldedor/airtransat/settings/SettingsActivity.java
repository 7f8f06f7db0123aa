/*
 * Shows notification and localisation settings and keeps three switches in step with stored
 * preferences and the device's notification permission. onCreate reads extras, injects
 * dependencies, installs the switch listeners, then asks the preference controller to set up its
 * initial state. onResume rereads every value, so changes made elsewhere show when the user
 * returns. The push and flight-status switches disable themselves while a device-controller
 * request runs; reminders are written straight to preferences.
 */
package com.jaldedor.airtransat.settings;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.jaldedor.Henson;
import com.jaldedor.airtransat.AndroidScope;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.common.SwitchView;
import com.jaldedor.airtransat.core.controller.DeviceController;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.utils.PermissionManager;

import javax.annotation.Nonnull;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.root) View root;

    @BindView(R.id.tv_localization) TextView tvLocalization;

    @BindView(R.id.switch_push_notifications) SwitchView switchPushNotifications;
    @BindView(R.id.switch_reminders) SwitchView switchReminders;
    @BindView(R.id.switch_flight_status_notifications) SwitchView switchFlightStatusNotifications;

    PreferenceController preferenceController;
    DeviceController deviceController;

    final PermissionManager permissionManager = new PermissionManager(this);

    @Override
    protected void onCreate(Bundle savedInstanceState, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager);
        setContentView(R.layout.activity_settings);
        Dart.inject(this);
        AndroidScope.get().inject(this);
        setupActionBar();
        // Installed after injection, because the listeners read the controller fields whenever a
        // switch changes.
        configureOnCheckedChangedListeners(subscriptionManager);
        preferenceController.setupInitialState();
    }

    private void configureOnCheckedChangedListeners(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {

        switchPushNotifications.setOnCheckedChangeListener(isChecked -> {

            // Disabling first blocks further toggles until this request's result, or the
            // permission branch, re-enables the switch.
            switchPushNotifications.setEnabled(false);

            // Turning push on without the OS permission never reaches the device controller.
            // Instead the user is sent to the notification settings dialog and the switch is set
            // back off and re-enabled. A later onResume recomputes it from the permission.
            if (isChecked && !permissionManager.isNotificationPermissionGranted()) {
                permissionManager.openSettingsNotificationDialog();
                switchPushNotifications.setChecked(false, false);
                switchPushNotifications.setEnabled(true);

            } else {

                // Turning off, or turning on with the permission granted, goes to the device
                // controller. The switch is re-enabled once the observable delivers a value. That
                // value is ignored, so the switch keeps the user's choice whatever the result.
                subscribeOnce(subscriptionManager,
                        deviceController.setAllowPushNotifications(isChecked),
                        (SCRATCHObservable.Callback<Boolean>) (token, value) -> SettingsActivity.this.switchPushNotifications.setEnabled(true));
            }
        });

        // Reminders need no permission check or round trip, so the choice is stored directly and
        // the switch stays enabled.
        switchReminders.setOnCheckedChangeListener(checked -> preferenceController.setAllowReminders(checked));

        switchFlightStatusNotifications.setOnCheckedChangeListener(checked -> {
            switchFlightStatusNotifications.setEnabled(false);
            subscribeOnce(subscriptionManager,
                    deviceController.setAllowFlightStatusNotifications(checked),
                    (SCRATCHObservable.Callback<Boolean>) (token, value) -> SettingsActivity.this.switchFlightStatusNotifications.setEnabled(true));
        });
    }

    @Override
    protected void onResume(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onResume(subscriptionManager);
        updateSettings();
    }

    private void setupActionBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(R.string.settings);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setIcon(null);
        }
    }

    private void updateSettings() {
        // Push shows as on only when both the OS permission and the stored preference allow it.
        // For example, a stored true with the permission revoked in system settings shows as off.
        boolean allowsPush = permissionManager.isNotificationPermissionGranted() && preferenceController.allowPushNotifications();
        switchPushNotifications.setChecked(allowsPush, false);
        switchReminders.setChecked(preferenceController.allowReminders(), false);
        switchFlightStatusNotifications.setChecked(preferenceController.allowFlightStatusNotifications(), false);
        tvLocalization.setText(preferenceController.getPreferredLocale().displayValue());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow, enabled in setupActionBar, acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Both the localisation text and its edit control open the selection screen with
     * saveOnSelection set. The new value appears through updateSettings when this activity
     * resumes.
     */
    @OnClick({R.id.tv_localization_edit, R.id.tv_localization})
    public void onEditLocalizationClicked() {
        startActivity(Henson.with(this).gotoLocalisationSelectionActivity().saveOnSelection(true).build());
    }
}
