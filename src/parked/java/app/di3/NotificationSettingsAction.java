package app.di3;

import activity.BaseActivity;

import android.content.Intent;

import functions.Action;

import lang.Unit;

/**
 * Action that opens settings for the activity. A null activity makes every classId do nothing.
 */
public final class NotificationSettingsAction implements Action {
    // Selects which body invoke() runs
    public final int classId;
    public final BaseActivity $activity;

    public NotificationSettingsAction(BaseActivity baseActivity, int i) {
        this.classId = i;
        this.$activity = baseActivity;
    }

    @Override
    public final java.lang.Object invoke() {
        Unit unit = Unit.INSTANCE;
        BaseActivity baseActivity = this.$activity;
        switch (this.classId) {
            case 0:
                if (baseActivity != null) {
                    com.lansano.otpublishers.headless.UI.UIProperty.i_2.E(baseActivity);
                }
                return unit;
            case 1:
                if (baseActivity != null) {
                    // This is the standard Android action for an app's notification settings.
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    // The package extra must be set before starting, or the screen does not know
                    // which app to show.
                    intent.putExtra("android.provider.extra.APP_PACKAGE", baseActivity.getPackageName());
                    baseActivity.startActivity(intent);
                }
                return unit;
            default:
                if (baseActivity != null) {
                    com.lansano.otpublishers.headless.UI.UIProperty.i_2.E(baseActivity);
                }
                return unit;
        }
    }
}
