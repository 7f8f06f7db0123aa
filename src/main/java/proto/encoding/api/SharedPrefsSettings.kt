package proto.encoding.api

import android.content.SharedPreferences
import com.russhwolf.settings.Settings

/**
 * The settings store as multiplatform-settings' [Settings] (the first commit hands its settings store, AuthClient, to
 * ViewCountRepository as one): the store's members plus the others, on the same SharedPreferences. Writes apply();
 * a double is kept as its bits in a long, as that library's SharedPreferences settings keep it.
 */
class SharedPrefsSettings(preferences: SharedPreferences) : SharedPrefsStore(preferences), Settings {
    override val keys: Set<String> get() = preferences.all.keys
    override val size: Int get() = preferences.all.size
    override fun clear() = preferences.edit().clear().apply()
    override fun hasKey(key: String) = preferences.contains(key)
    override fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()
    override fun getInt(key: String, defaultValue: Int) = preferences.getInt(key, defaultValue)
    override fun getIntOrNull(key: String) = if (hasKey(key)) preferences.getInt(key, 0) else null
    override fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()
    override fun getLong(key: String, defaultValue: Long) = preferences.getLong(key, defaultValue)
    override fun getLongOrNull(key: String) = if (hasKey(key)) preferences.getLong(key, 0) else null
    override fun getString(key: String, defaultValue: String) = preferences.getString(key, defaultValue) ?: defaultValue
    override fun getStringOrNull(key: String) = preferences.getString(key, null)
    override fun putFloat(key: String, value: Float) = preferences.edit().putFloat(key, value).apply()
    override fun getFloat(key: String, defaultValue: Float) = preferences.getFloat(key, defaultValue)
    override fun getFloatOrNull(key: String) = if (hasKey(key)) preferences.getFloat(key, 0f) else null
    override fun putDouble(key: String, value: Double) = putLong(key, value.toRawBits())
    override fun getDouble(key: String, defaultValue: Double) = Double.fromBits(getLong(key, defaultValue.toRawBits()))
    override fun getDoubleOrNull(key: String) = getLongOrNull(key)?.let { Double.fromBits(it) }
    override fun getBooleanOrNull(key: String) = if (hasKey(key)) preferences.getBoolean(key, false) else null
}
