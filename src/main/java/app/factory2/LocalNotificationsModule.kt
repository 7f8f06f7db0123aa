package app.factory2

import android.content.Context
import app.alerts.LocalNotificationRepositoryImpl
import app.trips.timeline.LocalNotificationRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import proto.encoding.api.SharedPrefsStore

/** The local notifications of the device's trips: ids of their scheduled work kept in the app's settings. */
val localNotificationsModule = module {
    single { LocalNotificationRepositoryImpl(SharedPrefsStore(androidContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)), get(), get(), get(), get()) } bind LocalNotificationRepository::class
}
