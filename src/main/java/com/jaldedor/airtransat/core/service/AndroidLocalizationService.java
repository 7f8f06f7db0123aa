/*
 * Looks up string resources by resource name at runtime and formats them with optional arguments;
 * it returns null for a null key or an unknown name and logs the miss.
 */
package com.jaldedor.airtransat.core.service;

import android.content.Context;
import android.util.Log;

public class AndroidLocalizationService implements LocalizationService {

    private final Context context;

    public AndroidLocalizationService(Context context) {
        this.context = context;
    }

    @Override
    public String stringForKey(String key) {
        // The null here arrives as a null args array, so the other overload takes the branch that
        // returns the string without formatting.
        return stringForKey(key, null);
    }

    @Override
    public String stringForKey(String key, Object... args) {
        if (key == null) {
            return null;
        }
        final int stringRessourceIdFor = getStringRessourceIdFor(key);
        // getIdentifier returns 0 when no resource of type string has that name, so 0 marks an
        // unknown key.
        if (stringRessourceIdFor != 0) {
            if (args != null) {
                // The arguments fill format placeholders in the resource text.
                return context.getString(stringRessourceIdFor, args);
            } else {
                return context.getString(stringRessourceIdFor);
            }
        } else {
            Log.e("LocalizationService", "No string found for key " + key);
            return null;
        }
    }

    private int getStringRessourceIdFor(String key) {
        try {
            return context.getResources().getIdentifier(key, "string", context.getPackageName());
        } catch (Exception e) {
            Log.e("LocalizationService", "No string found for key " + key);
        }
        return 0;
    }

}
