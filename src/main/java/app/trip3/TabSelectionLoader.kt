/*
 * Supplies the boarding-pass button for one tab. It forwards every value of a StepPairCollector
 * into the collecting flow. That collector is built from the view model's timeline-items flow, the
 * tab and the view model.
 */
package app.trip3

import app.home.tiles.TripTab
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * This runs inside transformLatest, so emitAll suspends until that flow ends or a newer tab
 * cancels it.
 */
suspend fun FlowCollector<VMDButtonViewModel<VMDTextImagePairContent>?>.tabSelectionLoader(
    tripDetailsViewModel: TripDetailsViewModel,
    tab: TripTab,
) {
    // The first commit's BoardingPassButtonFlow is StepPairCollector: the tab's button, by BoardingPassButtonMapper.
    @Suppress("UNCHECKED_CAST")
    emitAll(StepPairCollector(tripDetailsViewModel.tertiaryTripFlow, tab, tripDetailsViewModel) as Flow<VMDButtonViewModel<VMDTextImagePairContent>?>)
}
