package app.factory2

import app.alerts.ApolloTripRepository
import app.cache.apollo.ApolloQueryCache
import app.coroutines.TripRepositoryImpl
import app.trips.timeline.TripRepository
import org.koin.dsl.module

/** The device's trips: the GraphQL trip repository (the trips tab's use case TripRepositoryImpl is in useCaseModule). */
val tripRepositoryModule = module {
    single<TripRepository> { ApolloTripRepository(get(), get<ApolloQueryCache>()) }
}
