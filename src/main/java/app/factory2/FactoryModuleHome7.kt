package app.factory2

import app.alerts.ApolloTripRepository
import app.cache.apollo.DiskBackedApolloCacheThree
import app.config.FeatureFlags
import app.coroutines.TripDetailsRepository
import app.crypto.CryptoProvider
import app.location.CrashlyticsLogger
import app.notices.ReportStore
import app.trips.timeline.DeviceRepository
import app.trips.timeline.TripRepository
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import java.io.File

/** What the add-trip sheet's view model asks for: the trip lookup (ReportStore) on the GraphQL server, and the crash log. */
val factoryModuleHome7 = module {
    single { ApolloClient.Builder().serverUrl(FeatureFlags.current().apiUrl).build() }
    single { DiskBackedApolloCacheThree(get(), File(androidContext().cacheDir, "apollo").path) }
    single<TripRepository> { ApolloTripRepository(get(), get<DiskBackedApolloCacheThree>()) }
    // The device id is asked of Koin's DeviceRepository when a trip is searched, so the sheet opens before the device is known.
    single<ReportStore> {
        val koin = getKoin()
        TripDetailsRepository(get(), object : DeviceRepository { override val deviceIdFlow = flow { emitAll(koin.get<DeviceRepository>().deviceIdFlow) } })
    }
    single<CryptoProvider> { CrashlyticsLogger() }
}
