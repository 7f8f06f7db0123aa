package app.factory2

import android.content.Context
import app.prefs.DispatchedPrefs
import app.prefs.Settings
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import proto.encoding.api.SharedPrefsStoreImpl

/** The settings flows that the home tab's use case (the first commit's Koin id 16, in useCaseModule) reads (the app's "prefs" file). */
val settingsFlowsModule = module {
    single<Settings> { DispatchedPrefs(SharedPrefsStoreImpl(androidContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)), Dispatchers.IO) }
}
