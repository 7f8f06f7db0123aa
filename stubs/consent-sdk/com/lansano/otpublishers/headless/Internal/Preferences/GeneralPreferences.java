// Stand-in for the consent SDK (com.lansano.otpublishers.headless), which no registry serves: the SDK's general state on the device (offline data, set-up values, whether the user has chosen).
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class GeneralPreferences {
    public static final String FILE = "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER";
    public final SharedPreferences preferences;

    public GeneralPreferences(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString("OT_GENERAL_" + key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString("OT_GENERAL_" + key, value).apply();
    }

    public boolean hasUserChosen() {
        return preferences.getBoolean("OT_GENERAL_CHOSEN", false);
    }

    public void setUserChosen() {
        preferences.edit().putBoolean("OT_GENERAL_CHOSEN", true).apply();
    }
}
