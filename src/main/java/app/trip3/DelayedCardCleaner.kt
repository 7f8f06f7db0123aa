package app.trip3

import app.flight5.HotelWelcomeSessions
import app.home.tiles.TabInfo
import app.navigation.AppNavigationViewModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal class DelayedCardCleaner(
    private val viewModel: TripDetailsViewModel2,
    private val source: TabInfo,
) {
    suspend operator fun invoke() {
        delay(0.5.seconds)
        // The first hotel welcome card of each list is handled separately
        for (destinations in (StepMappingCollector(viewModel.timeline, source).first() as DestinationMap).values) {
            val card = destinations.filterIsInstance<HotelWelcomeSessions>().firstOrNull()
            // Cards with null or empty sessions are skipped; only the first qualifying card
            // across all lists navigates.
            if (card != null && !card.sessions.isNullOrEmpty()) {
                (viewModel.mainNavigationDelegate as AppNavigationViewModel).navigateToHotelWelcome(card)
                return
            }
        }
    }
}
