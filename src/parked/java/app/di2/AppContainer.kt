package app.di2

import android.content.Context
import app.ui.Conversions
import app.config.CrashReporter
import app.http.HttpClient
import app.i18n.DefaultI18n
import app.i18n.I18n
import app.imageresources.AppImageProvider
import app.localization.installI18n
import app.location.OneTrustConsentWrapper
import proto.encoding.api.SharedPrefsStore
import app.stores.CrashLogger
import app.stores.DeviceSettings
import app.stores.ListBuilder
import app.stores.LocalDataStore
import app.stores.MemoryCache
import app.stores.ResourceStore
import app.stores.SettingsStore
import com.dralanor.trikot.viewmodels.declarative.configuration.TrikotViewModelDeclarative
import com.jaldedor.airtransat.DeviceInfo
import com.jaldedor.airtransat.JaldedorApplication
import app.support.O_2

/**
 * Holds the app-wide objects; onNewI18n receives each I18n that replaces the current one.
 */
class AppContainer(val onNewI18n: (I18n) -> Unit) {

    val context: Context = JaldedorApplication.getInstance().applicationContext

    /**
     * Kotlin runs initializers in declaration order, so this runs after context is read and before
     * i18n and the stores below are built.
     */
    init {
        TrikotViewModelDeclarative.initialize(AppImageProvider())
    }

    /**
     * Starts as DefaultI18n; I18nLoader.load replaces it.
     */
    var i18n: I18n = DefaultI18n().also { installI18n(it) }

    val dataStore: LocalDataStore = LocalDataStore(context)
    val cacheStore: DeviceSettings = DeviceSettings(context)
    val settingsStore: SettingsStore = SettingsStore()
    val localStore: ListBuilder = ListBuilder(context)
    val formatter: Conversions = Conversions()
    val tracker: OneTrustConsentWrapper = OneTrustConsentWrapper()
    /**
     * The client's values are kept in the private "prefs" shared preferences file.
     */
    val apiClient: HttpClient = HttpClient(SharedPrefsStore(context.getSharedPreferences("prefs", Context.MODE_PRIVATE)), O_2.a)
    val resources: ResourceStore = ResourceStore()
    val networkMonitor: CrashReporter = CrashReporter(context)
    val cache: MemoryCache = MemoryCache()
    val crashReporter: CrashLogger = CrashLogger()

    /**
     * Builds a new DeviceInfo on every call; nothing is kept.
     */
    fun createActivityHelper(): DeviceInfo {
        return DeviceInfo(this.context)
    }
}
