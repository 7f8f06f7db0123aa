package com.jaldedor.airtransat.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** The country of the SIM, else of the network, else of the device's locale (ISO code, lower case, may be empty). */
    public static String getCountry(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            String country = telephonyManager.getSimCountryIso();
            if (country == null || country.isEmpty()) country = telephonyManager.getNetworkCountryIso();
            if (country != null && !country.isEmpty()) return country.toLowerCase(Locale.US);
        }
        return Locale.getDefault().getCountry().toLowerCase(Locale.US);
    }
}
