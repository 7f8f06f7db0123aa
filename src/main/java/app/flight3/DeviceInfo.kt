package app.flight3

import app.models.types.PlatformType
import datetime.format.AppLanguage

/** Written: the device's values that the first commit's `app/config/DefaultConfig` gives; nothing in the first commit holds it. */
interface DeviceInfo {
    val startTime: Long
    val isDebug: Boolean
    val platform: PlatformType
    val appName: String
    val appId: String
    val deviceId: String
    val build: String
    val version: String
    val isOnline: Boolean
    val connectionType: String
    val locale: AppLanguage
    val userId: String
    val languageCode: String
    val countryCode: String
    val region: String
}
