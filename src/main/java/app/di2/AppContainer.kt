/*
 * Builds the app's shared objects from the application context, and install registers them with
 * Koin and loads the UI language. Property initializers and the init block run in declaration
 * order, so context is set and TrikotViewModelDeclarative is initialized before any store is
 * built. ServiceFactory reads these fields and createActivityHelper to answer Koin lookups by
 * kind.
 */
package app.di2

import android.content.Context
import app.ui.Conversions
import app.config.CrashReporter
import app.session.SessionStore
import app.i18n.DefaultI18n
import app.i18n.I18n
import app.imageresources.AppImageProvider
import app.localization.installI18n
import app.location.CrashlyticsLogger
import app.location.LocationSource
import app.location.OneTrustConsentWrapper
import app.location.PermissionChecker
import app.location.WorkCanceller
import proto.encoding.api.SharedPrefsStore
import app.stores.CrashLogger
import app.stores.MemoryCache
import app.stores.SettingsStore
import com.dralanor.trikot.viewmodels.declarative.configuration.TrikotViewModelDeclarative
import com.jaldedor.airtransat.DeviceInfo
import com.jaldedor.airtransat.JaldedorApplication
import di.ModuleSet
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import app.di.containerModule
import kotlinx.coroutines.runBlocking

class AppContainer(val onNewI18n: (I18n) -> Unit) {

    val context: Context = JaldedorApplication.instance.applicationContext

    init {
        TrikotViewModelDeclarative.initialize(AppImageProvider())
    }

    /**
     * Starts as an installed DefaultI18n; I18nLoader.load replaces it with the instance it chooses
     * at startup.
     */
    var i18n: I18n = DefaultI18n().also { installI18n(it) }

    val dataStore: LocationSource = LocationSource(context)
    val cacheStore: PermissionChecker = PermissionChecker(context)
    val settingsStore: SettingsStore = SettingsStore()
    val localStore: WorkCanceller = WorkCanceller(context)
    val formatter: Conversions = Conversions()
    val tracker: OneTrustConsentWrapper = OneTrustConsentWrapper()
    /**
     * Session data is kept in the private SharedPreferences file named prefs, and SessionStore is
     * handed Dispatchers.IO.
     */
    val apiClient: SessionStore = SessionStore(SharedPrefsStore(context.getSharedPreferences("prefs", Context.MODE_PRIVATE)), Dispatchers.IO)
    val resources: CrashlyticsLogger = CrashlyticsLogger()
    val networkMonitor: CrashReporter = CrashReporter(context)
    val cache: MemoryCache = MemoryCache()
    val crashReporter: CrashLogger = CrashLogger()

    /**
     * Returns a new DeviceInfo on every call, so each ServiceFactory kind that uses it gets its
     * own instance.
     */
    fun createActivityHelper(): DeviceInfo {
        return DeviceInfo(this.context)
    }

    /**
     * Loads the app's modules into [koin] and hands the current i18n to onNewI18n.
     */
    fun install(koin: KoinApplication, modules: ModuleSet) {
        koin.androidContext(context)
        koin.modules(modules.all + containerModule(this))
        // Blocks the calling thread until loading finishes. It runs after the modules are added
        // because load resolves DebugRepository through GlobalContext.
        runBlocking { I18nLoader(this@AppContainer).load() }
    }
}
