/*
 * Builds readable strings for diagnostics: the device model and product, the Android release, and
 * the app's version name and code. The first two come from Build constants and the last from the
 * package manager.
 */
package com.jaldedor.airtransat.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

@SuppressWarnings("WeakerAccess")
public class DeviceUtils {
    public static String getDeviceDescription() {
        return Build.MODEL + " (" + Build.PRODUCT + ")";
    }

    public static String getAndroidVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getAppVersion(Context context) {
        // Returned unchanged when the package lookup throws, so callers never see the exception.
        String appVersion = "";

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // For example, versionName 2.1 and versionCode 42 give "2.1 (42)".
            appVersion = packageInfo.versionName + " (" + packageInfo.versionCode + ")";
        } catch (PackageManager.NameNotFoundException ignored) {
            // We are simply missing the version here if it could not be found
        }

        return appVersion;
    }
}
