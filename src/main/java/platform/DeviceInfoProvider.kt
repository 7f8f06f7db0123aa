/*
 * Exposes read-only facts about the device, the app build, the network, the locale and the
 * platform; it declares no behaviour.
 */
package platform

import app.models.types.PlatformType
import datetime.format.AppLanguage

interface DeviceInfoProvider {
    val networkType: String
    val version: String
    val cacheDir: String
    val utmParams: String
    /**
     * A Long in milliseconds, as its name states.
     */
    val timeoutMs: Long
    val isMessengerInstalled: Boolean
    val deviceModel: String
    val osVersion: String
    val countryCode: String
    val canSendEmail: Boolean
    val timeZoneName: String
    val timeZoneId: String
    val language: AppLanguage
    val languageCode: String
    val platform: PlatformType
}
