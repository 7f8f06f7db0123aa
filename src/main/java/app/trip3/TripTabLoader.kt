/*
 * Takes the current secondary trip once, logs a boarding-pass access event for this tab, then
 * navigates to that trip at the tab's distance.
 */
package app.trip3

import app.analytics.Analytics
import app.home.tiles.TripTab
import app.trip.events.BoardingPassAnalytics
import app.trip2.getTripTabDistance
import app.ui.Timestamp
import kotlinx.coroutines.flow.first
import viewmodel.PageSection

class TripTabLoader(
    private val viewModel: TripDetailsViewModel,
    private val tab: TripTab,
) {
    suspend operator fun invoke() {
        // first() suspends until a trip is emitted, so logging and navigation wait for it.
        val trip = viewModel.secondaryTripFlow.first()
        Analytics.logLazyEvent(BoardingPassAnalytics.AccessBoardingPass(PageSection.TRIP, tab, Timestamp(trip.minScore)))
        viewModel.navigateToTrip(trip.id, trip.getTripTabDistance(tab), tab)
    }
}
