package app.trip3

import app.analytics.Analytics
import app.home.tiles.TripTab
import app.trip.events.CheckinEventBuilder
import app.trip2.getTripTabDistance
import kotlinx.coroutines.flow.first
import viewmodel.PageSection

class TripTabLoader(
    private val viewModel: TripDetailsViewModel,
    private val tab: TripTab,
) {
    suspend operator fun invoke() {
        // Reads only the current primary trip, so later trip updates never reopen the tab.
        val trip = viewModel.primaryTripFlow.first()
        Analytics.logLazyEvent(CheckinEventBuilder(PageSection.TRIP, tab, trip.minScore, 2))
        viewModel.openTrip(trip.id, trip.getTripTabDistance(tab), tab)
    }
}
