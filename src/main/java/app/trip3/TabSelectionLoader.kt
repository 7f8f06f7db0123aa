package app.trip3

import app.home.tiles.TripTab
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every button from this tab's boarding pass flow. A newer tab selection cancels this
 * collection.
 */
suspend fun FlowCollector<VMDButtonViewModel<VMDTextImagePairContent>?>.tabSelectionLoader(
    tripDetailsViewModel: TripDetailsViewModel,
    tab: TripTab,
) {
    tripDetailsViewModel.tertiaryTripFlow.collect(BoardingPassButtonMapper(this, tab, tripDetailsViewModel))
}
