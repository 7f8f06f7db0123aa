/*
 * Actions that take the user from an activity to system screens. Only kind 1 has a visible effect:
 * it opens the notification settings of the activity's own app.
 */
package app.di3;

import androidx.activity.ComponentActivity;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NotificationSettingsAction implements Function0 {
    // Selects which body invoke() runs
    public final int classId;
    /**
     * The activity may be null. It supplies both the package name and the context that starts the
     * screen.
     */
    public final ComponentActivity $activity;

    public NotificationSettingsAction(ComponentActivity baseActivity, int i) {
        this.classId = i;
        this.$activity = baseActivity;
    }

    @Override
    public final java.lang.Object invoke() {
        Unit unit = Unit.INSTANCE;
        ComponentActivity baseActivity = this.$activity;
        switch (this.classId) {
            case 1:
                // A null activity makes kind 1 do nothing, rather than throwing.
                if (baseActivity != null) {
                    // This action string and extra key are the standard Android values for the
                    // per-app notification settings screen. The package name picks out which app's
                    // page opens.
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", baseActivity.getPackageName());
                    baseActivity.startActivity(intent);
                }
                return unit;
            default:
                // Kind 0 and the others (the consent SDK's obfuscated i_2.E(activity), nowhere) wait in
                // src/parked/java/app/di3/NotificationSettingsActionParked.java (parked).
                return unit;
        }
    }
}
