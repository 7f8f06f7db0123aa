package app.factory2

import android.content.Context
import app.alerts.ViewCountRepository
import app.trips.timeline.NetworkClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import proto.encoding.api.SharedPrefsSettings

/** The trips' view counts (the first commit's ViewCountRepository on the app's settings), which the kids club tiles read. */
val factoryModuleKids23 = module {
    single<NetworkClient> { ViewCountRepository(SharedPrefsSettings(androidContext().getSharedPreferences("prefs", Context.MODE_PRIVATE))) }
}
