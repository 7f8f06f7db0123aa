package app.trip3

import app.home.tiles.TripDetailsPageViewModel
import app.home.tiles.TripTab
import kotlin.reflect.KProperty1

/**
 * Lets the tabs view model's selectedTab be observed as a flow.
 */
val selectedTabProperty: KProperty1<TripDetailsPageViewModel, TripTab> = TripDetailsPageViewModel::selectedTab
