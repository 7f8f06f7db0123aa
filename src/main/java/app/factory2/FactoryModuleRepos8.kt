package app.factory2

import app.alerts.ApolloTripRepository
import app.cache.apollo.ApolloQueryCache
import app.coroutines.TripRepositoryImpl
import app.notices.ConsentSession
import app.trips.timeline.DeviceRepository
import app.trips.timeline.TripRepository
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import org.koin.dsl.module

/** The device's trips: the GraphQL trip repository, the trips tab's use case (TripRepositoryImpl). */
val factoryModuleRepos8 = module {
    single<TripRepository> { ApolloTripRepository(get(), get<ApolloQueryCache>()) }
    // DeviceSyncManager, the DeviceRepository, is parked: the trips are read once Koin holds one, and the list waits until then.
    single<ConsentSession> {
        val koin = getKoin()
        TripRepositoryImpl(get(), object : DeviceRepository { override val deviceIdFlow = flow { koin.getOrNull<DeviceRepository>()?.let { emitAll(it.deviceIdFlow) } } })
    }
}
