package app.factory2

import app.alerts.ApolloTripRepository
import app.cache.apollo.ApolloQueryCache
import app.coroutines.TripDetailsRepository
import app.coroutines.TripRepositoryImpl
import app.notices.ConsentSession
import app.notices.ReportStore
import app.trips.timeline.TripRepository
import org.koin.dsl.module

/** The device's trips: the GraphQL trip repository, the trips tab's use case (TripRepositoryImpl) and the add-trip store. */
val factoryModuleRepos8 = module {
    single<TripRepository> { ApolloTripRepository(get(), get<ApolloQueryCache>()) }
    single<ConsentSession> { TripRepositoryImpl(get(), get()) }
    single<ReportStore> { TripDetailsRepository(get(), get()) }
}
