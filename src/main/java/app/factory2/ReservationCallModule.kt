package app.factory2

import app.coroutines.CurrentTripProvider
import app.coroutines.ReservationCallUseCase
import app.notices.ConsentProvider
import app.notices.ConsentResolver
import org.koin.dsl.module

/** A reservation's call (the contacts query), one of route 25's sources (the other, the device's current trip, is handlerModule's). */
val reservationCallModule = module {
    single<ConsentResolver> { ReservationCallUseCase(get()) }
}
