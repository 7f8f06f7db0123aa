package app.factory2

import app.coroutines.CurrentTripProvider
import app.coroutines.ReservationCallUseCase
import app.notices.ConsentProvider
import app.notices.ConsentResolver
import org.koin.dsl.module

/** The device's current trip (CurrentTripQuery through the trips' query cache) and a reservation's call (the contacts query), route 25's sources. */
val factoryModuleCurrent21 = module {
    single<ConsentResolver> { ReservationCallUseCase(get()) }
}
