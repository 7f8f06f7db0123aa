package app.trip3

import app.home.tiles.TripTab
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Forwards every button from this tab's boarding pass flow. A newer tab selection cancels this
 * collection.
 */
suspend fun FlowCollector<VMDButtonViewModel<VMDImageContent>>.tabSelectionLoader(
    tripDetailsViewModel: TripDetailsViewModel,
    tab: TripTab,
) {
    emitAll(BoardingPassButtonFlow(tripDetailsViewModel.tertiaryTripFlow, tab, tripDetailsViewModel))
}
