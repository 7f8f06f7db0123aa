package app.factory2

import android.content.Context
import app.alerts.DeviceSyncManager
import app.cache.apollo.ApolloQueryCache
import app.cache.apollo.DiskBackedApolloCacheThree
import app.crypto.CryptoProvider
import app.location.CrashlyticsLogger
import app.subscription.FlightSubscriberStore
import app.trips.timeline.DeviceRepository
import com.jaldedor.airtransat.DeviceInfo
import datasources.SettingsLocalDataSource
import repositories.SettingsRepositoryImpl
import settings.SettingsRepository
import notify.model.NotificationService
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import proto.encoding.api.SharedPrefsStoreImpl

/** The device id: DeviceSyncManager registers the device with the server when the app's start first asks for it. */
val deviceRegistrationModule = module {
    // DeviceInfo reads the country override from here when the device registers.
    single<SettingsRepository> { SettingsRepositoryImpl(SettingsLocalDataSource(SharedPrefsStoreImpl(androidContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)))) }
    single { NotificationService() }
    single<DeviceRepository> {
        DeviceSyncManager(SharedPrefsStoreImpl(androidContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)), get<DeviceInfo>(), get(), get(),
            notify.model.CryptoProvider(), get(), get<CryptoProvider>() as CrashlyticsLogger, get<ApolloQueryCache>() as DiskBackedApolloCacheThree, get())
    }
}
