/*
 * Supplies the Android-side objects a Bootstrapper asks for. These are worker queues sized from
 * the CPU count, an OkHttp request factory with a disk cache, and shared-preferences key-value
 * storage. It also picks a production environment from the device language and builds platform
 * services around the given Context. Construction registers two singletons in AndroidScope, a
 * UI-thread dispatch queue and a location service, so they are in the scope before any factory
 * method is called. Most create methods build a new object on every call, so callers that need one
 * shared instance must keep the one they get.
 */
package com.jaldedor.airtransat.bootstrap

import android.content.Context

import com.dralanor.scratch.SCRATCHConfiguration
import com.dralanor.scratch.core.connectivity.ConnectivityServiceImpl
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory
import com.dralanor.scratch.core.http.ok.OkHttpRequestFactory
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage
import com.dralanor.scratch.core.storage.SharedPreferencesKeyValueStorage
import com.dralanor.scratch.core.timer.SCRATCHTimer
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.core.DebugServiceImpl
import com.jaldedor.airtransat.core.JaldedorExecutorQueue
import com.jaldedor.airtransat.core.UIDispatchQueueImpl
import com.jaldedor.airtransat.core.bootstrap.Bootstrapper
import com.jaldedor.airtransat.core.controller.NotificationsSubscriberController
import com.jaldedor.airtransat.core.controller.impl.NotificationsSubscriberControllerImpl
import com.jaldedor.airtransat.core.environment.Environment
import com.jaldedor.airtransat.core.environment.ProdEnvironment
import com.jaldedor.airtransat.core.model.Platform
import com.jaldedor.airtransat.core.service.AndroidAppVersionService
import com.jaldedor.airtransat.core.service.AndroidAssetsService
import com.jaldedor.airtransat.core.service.AndroidDateFormatterService
import com.jaldedor.airtransat.core.service.AndroidFirebaseAnalyticsTracker
import com.jaldedor.airtransat.core.service.AndroidLocaleService
import com.jaldedor.airtransat.core.service.AndroidLocalizationService
import com.jaldedor.airtransat.core.service.AndroidLocationService
import com.jaldedor.airtransat.core.service.AndroidNotificationSchedulerService
import com.jaldedor.airtransat.core.service.AppVersionService
import com.jaldedor.airtransat.core.service.AssetsService
import com.jaldedor.airtransat.core.service.LocalizationService
import com.jaldedor.airtransat.core.service.LocationService
import com.jaldedor.airtransat.core.service.analytics.FirebaseAnalyticsTracker
import com.jaldedor.airtransat.core.service.comparison.CompareService
import com.jaldedor.airtransat.core.service.comparison.JavaCompareService
import com.jaldedor.airtransat.core.service.debug.DebugService
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService
import com.jaldedor.airtransat.core.service.locale.LocaleService
import com.jaldedor.airtransat.core.service.notifications.NotificationSchedulerService
import com.jaldedor.airtransat.core.service.operation.UIDispatchQueue
import com.jaldedor.airtransat.core.service.storage.PaperStorageService
import com.jaldedor.airtransat.core.service.storage.StorageService

import java.util.Locale

import kotlin.math.max
import kotlin.math.min

import okhttp3.Cache
import okhttp3.OkHttpClient

class AndroidBootstrapper(private val context: Context) : Bootstrapper {
	/**
	 * Twice the core count, capped at 4; for example 1 core gives 2 threads, and 2 or more cores
	 * give 4.
	 */
	override fun createNetworkQueue(): SCRATCHNetworkQueue = JaldedorExecutorQueue(min(2 * Runtime.getRuntime().availableProcessors(), 4), "NetworkQueue")

	/**
	 * One fewer than the core count, never below 1; for example 1 core gives 1 and 8 cores give 7.
	 */
	override fun createOperationQueue(): SCRATCHOperationQueue = JaldedorExecutorQueue(max(Runtime.getRuntime().availableProcessors() - 1, 1), "OperationQueue")

	/**
	 * Same sizing rule as the operation queue, but a separate pool with its own name.
	 */
	override fun createDispatchQueue(): SCRATCHDispatchQueue = JaldedorExecutorQueue(max(Runtime.getRuntime().availableProcessors() - 1, 1), "DispatchQueue")

    override fun createUIDispatchQueue(): UIDispatchQueue = UIDispatchQueueImpl()

    override fun createHttpRequestFactory(): SCRATCHHttpRequestFactory {
        val cacheDir = context.cacheDir
        // The disk cache lives in the app cache directory and is capped at HTTP_CACHE_SIZE bytes.
        val httpCache = Cache(cacheDir, HTTP_CACHE_SIZE.toLong())

        // Only the cache is set on the client; all other OkHttp settings keep the library
        // defaults.
        return OkHttpRequestFactory.Builder()
                .client(OkHttpClient.Builder().cache(httpCache).build())
                .build()
    }

    /**
     * Delegates to the library's configured timer factory rather than building one here.
     */
    override fun createTimerFactory(): SCRATCHTimer.Factory = SCRATCHConfiguration.timerFactory()

    override fun createConnectivityService(): SCRATCHConnectivityService = ConnectivityServiceImpl(context)

    /**
     * Renaming the "JALDEDOR" preferences file would orphan the values already stored under it.
     */
    override fun createKeyValueStorage(): SCRATCHKeyValueStorage = SharedPreferencesKeyValueStorage(context.getSharedPreferences("JALDEDOR", Context.MODE_PRIVATE))

    override fun createEnvironment(): Environment {
        // Reads the device default locale's language code, for example "fr" or "en".
        val language = Locale.getDefault().language
        // Any code containing "fr" maps to FR and every other language falls back to EN; for
        // example "fr" gives FR and "es" gives EN.
        val environmentLanguage = when {
            language.contains("fr") -> Environment.Language.FR
            else -> Environment.Language.EN
        }
        // The environment is always the production one; only its language varies.
        return ProdEnvironment(environmentLanguage)
    }

    override fun createLocalizationService(): LocalizationService {
        return AndroidLocalizationService(context)
    }

    override fun createLocaleService(): LocaleService {
        return AndroidLocaleService(context)
    }

    override fun createStorageService(): StorageService {
        return PaperStorageService()
    }

    override fun platform(): Platform = Platform.ANDROID

    override fun createDateFormatterService(): DateFormatterService {
        return AndroidDateFormatterService(context)
    }

    override fun createAssetsService(): AssetsService {
        return AndroidAssetsService(context)
    }

    override fun createLocationService(): LocationService {
        return AndroidLocationService()
    }

    override fun createNotificationSchedulerService(): NotificationSchedulerService {
        return AndroidNotificationSchedulerService(context)
    }

    override fun createCompareService(): CompareService {
        return JavaCompareService()
    }

    override fun createAppVersionService(): AppVersionService {
        return AndroidAppVersionService(context)
    }

    override fun createNotificationsSubscriberController(): NotificationsSubscriberController {
        return NotificationsSubscriberControllerImpl()
    }

    /**
     * Returns the app's private data directory.
     */
    override fun getStorageBasePath(): String {
        return context.applicationInfo.dataDir
    }

    /**
     * Points at the cache directory, whose files the system may delete when storage runs low.
     */
    override fun getStorageTempPath(): String {
        return context.cacheDir.path
    }

    override fun createFirebaseAnalyticsTracker(): FirebaseAnalyticsTracker {
        return AndroidFirebaseAnalyticsTracker(context)
    }

    override fun createDebugService(): DebugService {
        return DebugServiceImpl()
    }

    /**
     * The init block runs on construction, after context is set. The location service registered
     * here is a separate instance from any later createLocationService result.
     */
    init {
        AndroidScope.get().addSingleton(UiThreadDispatchQueue::class.java, UiThreadDispatchQueue.newInstance() as UiThreadDispatchQueue)
        AndroidScope.get().addSingleton(AndroidLocationService::class.java, createLocationService() as AndroidLocationService)
    }

    companion object {
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes (10 MiB), widened to Long where the Cache is built.
         */
        private const val HTTP_CACHE_SIZE = 10 * 1024 * 1024
    }
}
