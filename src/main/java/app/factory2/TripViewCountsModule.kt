package app.factory2

import android.content.Context
import app.alerts.ViewCountRepository
import app.trips.timeline.NetworkClient
import com.russhwolf.settings.SharedPreferencesSettings
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The trips' view counts (the first commit's ViewCountRepository on the app's settings, multiplatform-settings' SharedPreferences store), which the kids club tiles read. */
val tripViewCountsModule = module {
    single<NetworkClient> { ViewCountRepository(SharedPreferencesSettings(androidContext().getSharedPreferences("prefs", Context.MODE_PRIVATE))) }
}
