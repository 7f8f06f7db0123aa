package app.factory2

import app.assistance.TimelineTileFactory
import app.destinations.MainNavigationDelegate
import app.home.tiles.NavigationData
import app.home.tiles.TripDetailsPageViewModel
import app.home.tiles.TripTab
import app.trip3.TripTimelineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.koin.dsl.module

/**
 * A trip's timeline tiles: the tile factory the trip-details view model asks for, and the tab page
 * ViewModelFactory.createTripDetailsPageViewModel asks for (its parametersOf order).
 */
val timelineTilesModule = module {
    single<TileFactory> { TimelineTileFactory(get(), getOrNull(), get(), get(), getOrNull()) }
    factory<TripDetailsPageViewModel> { p ->
        val onBack = p.get<((Any?) -> Unit)?>(5)
        TripTimelineViewModel(p.get<Flow<*>>(0), p.get<TripTab>(1), p.get<Flow<*>>(2), p.get<TileFactory>(3), p.get<MainNavigationDelegate>(4),
            { onBack?.invoke(it) }, p.get<NavigationData>(6), p.get<CoroutineScope>(7))
    }
}
