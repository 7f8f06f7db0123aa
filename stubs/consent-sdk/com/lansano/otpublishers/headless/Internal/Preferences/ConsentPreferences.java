// Stand-in for the consent SDK (com.lansano.otpublishers.headless), which no registry serves: the consent of each group, kept on the device: 1 given, 0 refused, -1 unknown.
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.TreeSet;

public final class ConsentPreferences {
    private static final String PREFIX = "OT_CONSENT_";
    private final SharedPreferences preferences;

    public ConsentPreferences(Context context) {
        preferences = context.getSharedPreferences(GeneralPreferences.FILE, Context.MODE_PRIVATE);
    }

    public int getConsent(String groupId) {
        return preferences.getInt(PREFIX + groupId, -1);
    }

    public void setConsent(String groupId, int status) {
        preferences.edit().putInt(PREFIX + groupId, status).apply();
    }

    public Set<String> getGroupIds() {
        Set<String> ids = new TreeSet<>();
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(PREFIX)) ids.add(key.substring(PREFIX.length()));
        }
        return ids;
    }
}
