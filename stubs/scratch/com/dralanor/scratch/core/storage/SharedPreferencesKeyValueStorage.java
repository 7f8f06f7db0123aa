// Stand-in for the app maker's scratch framework (com.dralanor.scratch): key-value store over Android SharedPreferences.
package com.dralanor.scratch.core.storage;

import android.content.SharedPreferences;

public class SharedPreferencesKeyValueStorage implements SCRATCHKeyValueStorage {
    private final SharedPreferences preferences;

    public SharedPreferencesKeyValueStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override public boolean contains(String key) { return preferences.contains(key); }
    @Override public void remove(String key) { preferences.edit().remove(key).apply(); }
    @Override public String getString(String key, String defaultValue) { return preferences.getString(key, defaultValue); }
    @Override public void putString(String key, String value) { preferences.edit().putString(key, value).apply(); }
    @Override public boolean getBoolean(String key, boolean defaultValue) { return preferences.getBoolean(key, defaultValue); }
    @Override public void putBoolean(String key, boolean value) { preferences.edit().putBoolean(key, value).apply(); }
    @Override public int getInt(String key, int defaultValue) { return preferences.getInt(key, defaultValue); }
    @Override public void putInt(String key, int value) { preferences.edit().putInt(key, value).apply(); }
}
