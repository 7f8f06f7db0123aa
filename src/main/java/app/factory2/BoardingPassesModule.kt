/*
 * Registers Koin factories, a fresh instance on each request, for a boarding-passes use case and
 * the list view model built from five positional parameters.
 */
package app.factory2

import app.alerts.ApolloTripRepository
import app.boardingpass.BoardingPassesViewModel
import app.boardingpass.ListScreenViewModel
import app.home.tiles.TripTab
import app.trips.BoardingPassesUseCase
import app.trips.timeline.TripRepository
import app.ui.Timestamp
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/** The trip's boarding passes (route BoardingPasses): parameters in ScreenViewModelFactory.createListScreenViewModel's parametersOf order. */
val boardingPassesModule = module {
    // The cast throws ClassCastException unless the bound TripRepository is the
    // ApolloTripRepository.
    factory { BoardingPassesUseCase(get(), get<TripRepository>() as ApolloTripRepository) }
    // A null timestamp passes null as the time, and a null close becomes a no-op.
    factory<ListScreenViewModel> { (tripId: String, timestamp: Timestamp?, tripTab: TripTab, close: (() -> Unit)?, scope: CoroutineScope) ->
        BoardingPassesViewModel(tripId, get(), get(), get(), get(), get(), get(), tripTab, timestamp?.utc, { close?.invoke() }, scope) }
}
