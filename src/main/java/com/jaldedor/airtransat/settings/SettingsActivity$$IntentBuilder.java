/*
 * Builds an Intent that targets SettingsActivity, collecting optional extras in a Bundler under
 * fixed string keys and copying them onto the intent in build. Each setter returns the builder so
 * calls can be chained. A key that is never set is absent from the extras. build reuses one
 * Intent, so calling it twice returns the same object.
 */
package com.jaldedor.airtransat.settings;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class SettingsActivity$$IntentBuilder {

    private Intent intent;
    /**
     * Holds the extras until build; the setters write here, not to the intent.
     */
    private Bundler bundler;

    public SettingsActivity$$IntentBuilder(Context context) {
        intent = new Intent(context, SettingsActivity.class);
        bundler = Bundler.create();
    }

    public SettingsActivity$$IntentBuilder fromNotification(Boolean fromNotification) {
        bundler.put("fromNotification", fromNotification);
        return this;
    }

    public SettingsActivity$$IntentBuilder remoteNotificationId(String remoteNotificationId) {
        bundler.put("remoteNotificationId", remoteNotificationId);
        return this;
    }

    public SettingsActivity$$IntentBuilder timelineItemId(String timelineItemId) {
        bundler.put("timelineItemId", timelineItemId);
        return this;
    }

    public SettingsActivity$$IntentBuilder updateRemoteNotificationAsRead(Boolean updateRemoteNotificationAsRead) {
        bundler.put("updateRemoteNotificationAsRead", updateRemoteNotificationAsRead);
        return this;
    }

    public SettingsActivity$$IntentBuilder updateTimelineItemAsRead(Boolean updateTimelineItemAsRead) {
        bundler.put("updateTimelineItemAsRead", updateTimelineItemAsRead);
        return this;
    }

    public Intent build() {
        intent.putExtras(bundler.get());
        return intent;
    }
}
