package app.factory2

import app.cache.apollo.ApolloQueryCache
import app.cache.apollo.DiskBackedApolloCacheThree
import app.coroutines.TripDetailsRepository
import app.notices.ReportStore
import app.trips.timeline.DeviceRepository
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import java.io.File

/** What the add-trip sheet's view model asks for: the trip lookup (ReportStore) on the GraphQL server and its query cache. */
val factoryModuleHome7 = module {
    single<ApolloQueryCache> { DiskBackedApolloCacheThree(get(), File(androidContext().cacheDir, "apollo").path) }
    // The device id is asked of Koin's DeviceRepository when a trip is searched, so the sheet opens before the device is known.
    single<ReportStore> {
        val koin = getKoin()
        TripDetailsRepository(get(), object : DeviceRepository { override val deviceIdFlow = flow { emitAll(koin.get<DeviceRepository>().deviceIdFlow) } })
    }
}
