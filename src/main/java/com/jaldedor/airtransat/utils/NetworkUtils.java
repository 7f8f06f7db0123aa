/*
 * Reports whether the device has a connected active network, as given by the connectivity system
 * service.
 */
package com.jaldedor.airtransat.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static boolean isDeviceOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing connectivity service counts as offline.
        if (cm == null) {
            return false;
        }

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // No active network also counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

}
