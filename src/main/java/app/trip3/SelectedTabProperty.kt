/*
 * Reference to TripDetailsViewModel2.selectedTab, used to observe the selected tab as a flow.
 */
package app.trip3

import app.home.tiles.TripTab
import kotlin.reflect.KProperty1

internal val selectedTabProperty: KProperty1<TripDetailsViewModel2, TripTab> = TripDetailsViewModel2::selectedTab
