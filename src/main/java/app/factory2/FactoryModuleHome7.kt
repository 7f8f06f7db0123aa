package app.factory2

import app.cache.apollo.ApolloQueryCache
import app.cache.apollo.DiskBackedApolloCacheThree
import app.coroutines.TripDetailsRepository
import app.notices.ReportStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import java.io.File

/** What the add-trip sheet's view model asks for: the trip lookup (ReportStore) on the GraphQL server and its query cache. */
val factoryModuleHome7 = module {
    single<ApolloQueryCache> { DiskBackedApolloCacheThree(get(), File(androidContext().cacheDir, "apollo").path) }
    single<ReportStore> { TripDetailsRepository(get(), get()) }
}
