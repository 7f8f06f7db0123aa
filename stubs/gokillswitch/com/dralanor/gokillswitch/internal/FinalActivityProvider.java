// Stand-in for the kill-switch library (com.dralanor.gokillswitch): gives the activity while it is not finishing.
package com.dralanor.gokillswitch.internal;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class FinalActivityProvider implements Provider<Activity> {
    private final WeakReference<Activity> activity;

    public FinalActivityProvider(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public Activity get() {
        Activity a = activity.get();
        return a == null || a.isFinishing() ? null : a;
    }
}
