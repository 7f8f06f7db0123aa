package app.tripdetails

import app.home.tiles.NavigationData
import app.home.tiles.TabInfo
import app.home.tiles.TripTab
import app.trip3.TripDetailsViewModel2
import app.trip3.subsectionLoadContinuation

// Written: SubsectionUpdate's view model (the first commit's app.tripdetails.TripDetailsViewModel, nowhere) is the trip
// details' tabs view model, TripDetailsViewModel2 (an import alias there); the members it reads are matched by use. Its
// state is the navigation data the details were opened with, whose selection is the tab info: a tile's identifier
// (itemId) and its tab (subsection).

internal val TripDetailsViewModel2.state: NavigationData get() = navigationData

internal val NavigationData.selection: TabInfo? get() = tabInfo

internal fun TabInfo.itemId(): String = tileIdentifier

internal fun TabInfo.subsection(): TripTab = tripPhase

/** Shows the tab, as the tab bar's selection does (the build's selectTab without its load). */
internal fun TripDetailsViewModel2.selectSubsection(subsection: TripTab) {
    selectedTab = subsection
}

/** The tab's subsection load, as the build's selectTab launches it. */
internal suspend fun TripDetailsViewModel2.loadSubsection(subsection: TripTab) = subsectionLoadContinuation(subsection)
