package app.factory2

import app.coroutines.TripDataRepository
import app.notices.ConsentSink
import org.koin.dsl.module

/** A trip's data as its details' users ask for it (ConsentSink): its details, its view count, its reminders' notifications. */
val factoryModuleTripdata25 = module {
    single<ConsentSink> { TripDataRepository(get(), get(), get(), get(), get(), get()) }
}
