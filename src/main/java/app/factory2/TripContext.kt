package app.factory2

import app.home.tiles.TripTab
import viewmodel.PageSection

/** Where a timeline tile shows: the app's tab (home or the trip's details), the trip's tab, and the tile's place in its list (0-based). */
data class TripContext(val tab: PageSection, val tripTab: TripTab, val index: Int)
