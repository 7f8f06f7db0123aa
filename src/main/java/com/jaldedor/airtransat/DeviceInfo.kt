/*
 * Supplies device, network, locale and installed-app facts to shared code through
 * DeviceInfoProvider. Model, OS version, cache directory, time zone and language are captured once
 * at construction, while networkType, countryCode, isMessengerInstalled and canSendEmail query the
 * system on every read. System services come from JaldedorApplication.instance rather than the
 * passed context, so the application's onCreate must have run before this object is built.
 * settingsRepository is resolved from Koin on first use, so Koin must be started before
 * countryCode is read.
 */
package com.jaldedor.airtransat

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import datasources.SettingsLocalDataSource
import datetime.format.AppLanguage
import app.models.types.PlatformType
import org.koin.java.KoinJavaComponent
import platform.DeviceInfoProvider
import repositories.SettingsRepositoryImpl
import settings.SettingsRepository
import proto.encoding.api.SharedPrefsStore
import java.util.Locale
import java.util.TimeZone

@Suppress("PrivatePropertyName")
class DeviceInfo(val context: Context) : DeviceInfoProvider {

    val settingsRepository: SettingsRepository by lazy {
        KoinJavaComponent.get(SettingsRepository::class.java)
    }

    /**
     * Transports are checked in order, so a network reporting both Wi-Fi and cellular yields
     * "WIFI". No active network or no capabilities gives "-".
     */
    override val networkType: String
        get() {
            val cm = JaldedorApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetwork ?: return "-"
            val networkCapabilities = cm.getNetworkCapabilities(activeNetwork) ?: return "-"
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
                else -> "-"
            }
        }

    override val version: String = "4.6.1 (5685202)"

    override val cacheDir: String = JaldedorApplication.instance.cacheDir.absolutePath

    override val utmParams: String = "appplatform=androidmobile&utm_source=mobile&utm_medium=application-android"

    override val timeoutMs: Long = 50

    /**
     * Returns true as soon as either package name resolves. Each lookup picks the flags-object
     * overload on API 33 and later and the int overload below it. A missing package throws
     * NameNotFoundException, which is only used to move on to the next check.
     */
    override val isMessengerInstalled: Boolean
        get() {
            val pm = JaldedorApplication.instance.packageManager

            // Check if facebook messenger is installed
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    pm.getApplicationInfo("com.facebook.orca", PackageManager.ApplicationInfoFlags.of(0))
                } else {
                    pm.getApplicationInfo("com.facebook.orca", 0)
                }
                return true
            } catch (e: PackageManager.NameNotFoundException) {
                // Do nothing
            }
            // Facebook messenger is not installed
            // Check if facebook messenger lite is installed
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    pm.getApplicationInfo("com.facebook.mlite", PackageManager.ApplicationInfoFlags.of(0))
                } else {
                    pm.getApplicationInfo("com.facebook.mlite", 0)
                }
                return true
            } catch (e: PackageManager.NameNotFoundException) {
                // Do nothing
            }
            return false
        }

    override val deviceModel: String = Build.MODEL

    override val osVersion: String = Build.VERSION.RELEASE

    /**
     * Priority is the stored override, then the SIM country ISO if non-empty, then the locale
     * country if it is exactly two characters, otherwise "CA". For example, a locale country of
     * "FR" gives "FR", while an empty locale country gives "CA".
     */
    override val countryCode: String
        get() {

            val defaultCountry = "CA"

            // These casts assume the concrete SettingsRepositoryImpl, SettingsLocalDataSource and
            // SharedPrefsStore types. Any other implementation throws ClassCastException here,
            // outside the try block.
            val country = (((settingsRepository as SettingsRepositoryImpl).localDataSource as SettingsLocalDataSource)
                .store as SharedPrefsStore).getString("country_code_override_key")
            if (country != null) {
                return country
            }

            try {

                // If the service is not a TelephonyManager, the elvis branch returns the locale
                // fallback directly from the getter.
                val tm: TelephonyManager = JaldedorApplication.instance
                    .getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                ?: Locale.getDefault().country.let {
                    return if (it.length == 2) it else defaultCountry
                }

                tm.simCountryIso?.let { if (it.isNotEmpty()) return it }

                return Locale.getDefault().country.let {
                    if (it.length == 2) it else defaultCountry
                }
            } catch (e: Exception) {
                Locale.getDefault().country.let {
                    return if (it.length == 2) it else defaultCountry
                }
            }
        }

    override val canSendEmail: Boolean
        get() {
            // True when at least one installed activity handles a mailto SENDTO intent.
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            return emailIntent.resolveActivity(JaldedorApplication.instance.packageManager) != null
        }

    /**
     * Read once at construction, so later changes to the default time zone or locale are not
     * reflected in these values.
     */
    override val timeZoneName: String = TimeZone.getDefault().displayName

    override val timeZoneId: String = TimeZone.getDefault().id

    /**
     * Uses the first AppLanguage whose code equals the locale's language, such as "fr" for a
     * French locale. Unmatched languages fall back to ENGLISH.
     */
    override val language: AppLanguage =
        AppLanguage.values().find { it.code == Locale.getDefault().language } ?: AppLanguage.ENGLISH

    override val languageCode: String = Locale.getDefault().language

    override val platform: PlatformType = PlatformType.ANDROID
}
