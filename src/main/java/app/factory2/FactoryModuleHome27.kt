package app.factory2

import android.content.Context
import app.coroutines.NewsletterRepository
import app.notices.ConsentStateFlows
import app.prefs.DispatchedPrefs
import app.prefs.Settings
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import proto.encoding.api.SharedPrefsStoreImpl

/** The home tab's use case (the first commit's Koin id 16) and the settings flows it reads (the app's "prefs" file). */
val factoryModuleHome27 = module {
    single<Settings> { DispatchedPrefs(SharedPrefsStoreImpl(androidContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)), Dispatchers.IO) }
    single<ConsentStateFlows> { NewsletterRepository(get(), get(), get(), get(), get(), get()) }
}
