/*
 * Starts the application in a fixed order. It publishes the static instance, initializes Paper
 * storage, and sets the environment and version on HotelsAdapter. It then starts Koin through
 * AppContainer and registers the notification channel that the messaging service posts to.
 */
package com.jaldedor.airtransat

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import app.di2.AppContainer
import di.ModuleSet
import io.paperdb.Paper
import app.i18n.I18n
import org.koin.core.context.startKoin
import platform.FlightAdapter
import platform.HotelsAdapter
import platform.Leg
import app.strings.StringKey

class JaldedorApplication : Application() {

    val modules = ModuleSet()

    override fun onCreate() {
        super.onCreate()
        // This must happen first, because DeviceInfo and PhoneNumberHelper reach system services
        // through instance.
        instance = this
        Paper.init(this)

        // Unknown names fall back to production
        val environment = FlightAdapter.values()
            .find { it.name.equals("production", ignoreCase = true) } ?: FlightAdapter.PRODUCTION
        HotelsAdapter.environment.value = environment

        // PRODUCTION maps to Leg.PROD, and every other environment maps to Leg.DEV.
        HotelsAdapter.version.value =
            if (environment == FlightAdapter.PRODUCTION) Leg.PROD else Leg.DEV

        // The callback stores the container's I18n in i18N. The channel-name lookup below reads
        // i18N, so it must be set by then or the lateinit access throws.
        val appContainer = AppContainer { i18N = it }
        startKoin {
            appContainer.install(this, modules)
        }

        val channelName = i18N.getString(StringKey.ANDROID_LOCAL_NOTIFICATIONS_CHANNEL_NAME)

        // This channel id must match the one JaldedorFirebaseMessagingService posts to.
        val notificationChannel =
            NotificationChannel("LocalNotificationsChannel", channelName, NotificationManager.IMPORTANCE_DEFAULT)

        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(notificationChannel)

    }

    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var instance: JaldedorApplication
    }

    lateinit var i18N: I18n
}
