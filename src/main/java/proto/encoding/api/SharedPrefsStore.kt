/*
 * Wraps one SharedPreferences with typed get, put and remove helpers; each write opens its own
 * editor and applies it, so the call returns before the value reaches disk.
 */
package proto.encoding.api

import android.content.SharedPreferences

/** Key-value settings kept in one SharedPreferences file. */
open class SharedPrefsStore(val preferences: SharedPreferences) : PrefsWrapper {
    /**
     * A missing key gives null.
     */
    fun getString(key: String): String? = preferences.getString(key, null)
    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()
    fun getBoolean(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
    fun remove(key: String) = preferences.edit().remove(key).apply()

    /**
     * Holds a preferences file together with a change listener as one PrefsSubscription.
     */
    class ListenerHandle(val preferences: SharedPreferences, val listener: SharedPreferences.OnSharedPreferenceChangeListener) : prefstore.PrefsSubscription
}
