package app.mapping

import app.home.tiles.TripTab
import app.model.Placement
import app.trip2.getDefaultTripTab

/**
 * Written (nowhere in the first commit): the tab a trip's details open at when nothing is selected, as the first
 * commit's SubsectionUpdate asks for it: the trip's own default tab (TripUtils.getDefaultTripTab).
 */
fun defaultSubsection(trip: Placement): TripTab = trip.getDefaultTripTab()
