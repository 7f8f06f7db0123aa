package app.di3;

import androidx.activity.ComponentActivity;

import kotlin.Unit;

// NotificationSettingsAction's kind 0 and its default (kind 1 is in: see src/main/java/app/di3/NotificationSettingsAction.java),
// unchanged. They come back into invoke's switch once the consent SDK's obfuscated i_2.E has a name.
final class NotificationSettingsActionParked {
    // NotificationSettingsAction's fields and constructor, as it declares them.
    public final int classId;
    public final ComponentActivity $activity;

    public NotificationSettingsActionParked(ComponentActivity baseActivity, int i) {
        this.classId = i;
        this.$activity = baseActivity;
    }

    public final java.lang.Object invoke() {
        Unit unit = Unit.INSTANCE;
        ComponentActivity baseActivity = this.$activity;
        switch (this.classId) {
            case 0:
                if (baseActivity != null) {
                    com.lansano.otpublishers.headless.UI.UIProperty.i_2.E(baseActivity);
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
