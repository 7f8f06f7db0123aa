// Stand-in for the consent SDK (com.lansano.otpublishers.headless), which no registry serves: the stored values of one user profile.
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProfilePreferences {
    public final SharedPreferences preferences;
    public final String profileId;

    public ProfilePreferences(Context context, SharedPreferences preferences, String profileId) {
        this.preferences = preferences != null ? preferences : context.getSharedPreferences(GeneralPreferences.FILE, Context.MODE_PRIVATE);
        this.profileId = profileId;
    }
}
