package app.usecase

import android.content.SharedPreferences

/** What this device keeps about the newsletter in the app's preferences: the e-mail saved for it, and whether its form was seen. */
class DeviceUseCase(private val preferences: SharedPreferences) {
    fun getDeviceEmail(): String? = preferences.getString("DeviceUseCase.deviceEmail", null)

    fun setHasSeenNewsletter(hasSeen: Boolean) {
        preferences.edit().putBoolean("DeviceUseCase.hasSeenNewsletter", hasSeen).apply()
    }
}
