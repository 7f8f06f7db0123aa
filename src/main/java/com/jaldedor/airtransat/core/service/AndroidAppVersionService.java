package com.jaldedor.airtransat.core.service;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's version name from its package (nowhere in the first commit; AndroidBootstrapper names it). */
public class AndroidAppVersionService implements AppVersionService {
    private final Context context;

    public AndroidAppVersionService(Context context) {
        this.context = context;
    }

    @Override
    public String appVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
