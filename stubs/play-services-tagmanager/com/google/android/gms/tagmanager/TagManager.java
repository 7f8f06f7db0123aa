// Stand-in for Google Tag Manager (com.google.android.gms:play-services-tagmanager, not served): the app's Tag Manager;
// a container it loads is the one named, answered at once with success (no download, no default-container parsing).
package com.google.android.gms.tagmanager;

import android.content.Context;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;

public class TagManager {
    private static TagManager instance;
    private final Context context;
    private boolean verboseLoggingEnabled;

    private TagManager(Context context) {
        this.context = context;
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) instance = new TagManager(context.getApplicationContext());
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setVerboseLoggingEnabled(boolean enableVerboseLogging) {
        verboseLoggingEnabled = enableVerboseLogging;
    }

    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId, int defaultContainerResourceId) {
        return PendingResults.immediatePendingResult((ContainerHolder) new ContainerHolder.Loaded(new Container(containerId)));
    }
}
