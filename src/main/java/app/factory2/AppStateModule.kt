package app.factory2

import android.content.Context
import app.trips.timeline.ApplicationRepository
import app.trips.timeline.ApplicationRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import proto.encoding.api.SharedPrefsStore

/** The app's state repository (rate-my-app and exclusive-offers rules, launches, consent banner), kept in the app's settings; the alerts view model holds it. */
val appStateModule = module {
    single<ApplicationRepository> { ApplicationRepositoryImpl(SharedPrefsStore(androidContext().getSharedPreferences("prefs", Context.MODE_PRIVATE))) }
}
